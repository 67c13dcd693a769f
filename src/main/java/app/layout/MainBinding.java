/*
 * Both inflate methods inflate R.layout.main and pass its root to bind. bind looks up the five
 * required children by id, in a fixed order, and stops at the first one it cannot find. If every
 * lookup succeeds, it wraps the views in one immutable binding, and getRoot then returns the root
 * as a ConstraintLayout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talnora.ta.whitelabel.v2.R;

/**
 * View binding of layout main.xml (MainActivity), as the view binding generator writes it: one field
 * per view with an id, looked up once in bind.
 */
public final class MainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final BottomNavigationView bottomBar;

    @NonNull
    public final MaterialButton helpButton;

    @NonNull
    public final FragmentContainerView navHostFragmentContainer;

    @NonNull
    public final MaterialTextView titleText;

    private MainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull BottomNavigationView bottomBar, @NonNull MaterialButton helpButton,
            @NonNull FragmentContainerView navHostFragmentContainer, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.helpButton = helpButton;
        this.navHostFragmentContainer = navHostFragmentContainer;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is detached until the
        // caller adds it, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent. bind needs that root. Attaching is then done by hand, and a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup. When a lookup returns null, id still names
        // that view for the message at the end. For example, a layout without help_button leaves
        // id equal to R.id.help_button.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.bottom_bar;
            BottomNavigationView bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar != null) {
                id = R.id.help_button;
                MaterialButton helpButton = ViewBindings.findChildViewById(rootView, id);
                if (helpButton != null) {
                    id = R.id.nav_host_fragment_container;
                    FragmentContainerView navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
                    if (navHostFragmentContainer != null) {
                        id = R.id.title_text;
                        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The cast requires the root of main.xml to be a ConstraintLayout; a
                            // root of any other type throws a ClassCastException here.
                            return new MainBinding((ConstraintLayout) rootView, appBar, bottomBar, helpButton,
                                    navHostFragmentContainer, titleText);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full resource name, in the form package:id/entry, so the
        // exception names the missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
