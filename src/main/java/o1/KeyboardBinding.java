/*
 * Holds the keypad views in typed fields. The constructor only stores the root and the twelve key
 * views, and getRoot hands the root back. Nothing else is done with them here.
 */
package o1;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout keyboard.xml: the ten digit keys, the erase key and the biometry key. The
 * keypad looks the views up itself and builds the binding from them.
 */
public final class KeyboardBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as ViewBinding expects.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton b0;
    @NonNull
    public final AppCompatButton b1;
    @NonNull
    public final AppCompatButton b2;
    @NonNull
    public final AppCompatButton b3;
    @NonNull
    public final AppCompatButton b4;
    @NonNull
    public final AppCompatButton b5;
    @NonNull
    public final AppCompatButton b6;
    @NonNull
    public final AppCompatButton b7;
    @NonNull
    public final AppCompatButton b8;
    @NonNull
    public final AppCompatButton b9;
    /**
     * Image buttons, unlike the text buttons above.
     */
    @NonNull
    public final AppCompatImageButton backspace;
    @NonNull
    public final AppCompatImageButton biometric;

    public KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton b0, @NonNull AppCompatButton b1,
            @NonNull AppCompatButton b2, @NonNull AppCompatButton b3, @NonNull AppCompatButton b4, @NonNull AppCompatButton b5,
            @NonNull AppCompatButton b6, @NonNull AppCompatButton b7, @NonNull AppCompatButton b8, @NonNull AppCompatButton b9,
            @NonNull AppCompatImageButton backspace, @NonNull AppCompatImageButton biometric) {
        this.rootView = rootView;
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.b5 = b5;
        this.b6 = b6;
        this.b7 = b7;
        this.b8 = b8;
        this.b9 = b9;
        this.backspace = backspace;
        this.biometric = biometric;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the container given to the constructor, the outermost view of the binding.
        return rootView;
    }
}
