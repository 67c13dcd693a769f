/*
 * Accessibility delegate for a PIN text field that replaces the text the accessibility node
 * reports with a count of entered characters out of maxLength. All three variant branches run the
 * same steps: they call the parent delegate, read the edit text and hint, and then overwrite the
 * node's text and hint. The layout and maxLength are fixed at construction, so the count is always
 * measured against the same maximum.
 */
package app.onboarding.activation;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.talnora.ta.whitelabel.v2.R;

import kotlin.jvm.internal.Intrinsics;

public final class PinInputAccessibilityDelegate extends TextInputLayout.AccessibilityDelegate {
    public final int variant;
    public final TextInputLayout layout;
    public final int maxLength;

    public PinInputAccessibilityDelegate(TextInputLayout textInputLayout, int maxLength, int variant) {
        super(textInputLayout);
        this.variant = variant;
        this.layout = textInputLayout;
        this.maxLength = maxLength;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        String string;
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "host");
                // The parent fills the node first, so the setText and hint calls below override
                // whatever it put there.
                super.onInitializeAccessibilityNodeInfo(view, info);
                TextInputLayout textInputLayout = this.layout;
                EditText editText = textInputLayout.getEditText();
                CharSequence text = editText == null ? null : editText.getText();
                CharSequence hint = textInputLayout.getHint();
                boolean hasText = !TextUtils.isEmpty(text);
                boolean hasHint = !TextUtils.isEmpty(hint);
                // A missing EditText gives null text and length 0, which TextUtils.isEmpty treats
                // as empty, so no count is reported.
                int length = text == null ? 0 : text.length();
                if (hasText) {
                    // Two or more characters use pin_input_digit_entered and exactly one uses
                    // pin_input_digit_removed, both formatted with the length and maxLength. With
                    // "123" and maxLength 4 the arguments are 3 and 4; with "5" they are 1 and 4.
                    if (length > 1) {
                        string = view.getResources().getString(R.string.pin_input_digit_entered, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    } else {
                        string = view.getResources().getString(R.string.pin_input_digit_removed, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    }
                    info.setText(string);
                } else if (hasHint) {
                    info.setText("");
                }
                // Limits the hint changes to API 26 and above; there the hint text is blanked and
                // flagged as showing only while the field has no text.
                if (Build.VERSION.SDK_INT >= 26 && hasHint) {
                    info.setHintText("");
                    info.setShowingHintText(!hasText);
                    return;
                }
                return;
            }
            // Same steps as variant 0, including the count strings and the API 26 hint handling.
            case 1: {
                Intrinsics.checkNotNullParameter(view, "host");
                super.onInitializeAccessibilityNodeInfo(view, info);
                TextInputLayout textInputLayout = this.layout;
                EditText editText = textInputLayout.getEditText();
                CharSequence text = editText == null ? null : editText.getText();
                CharSequence hint = textInputLayout.getHint();
                boolean hasText = !TextUtils.isEmpty(text);
                boolean hasHint = !TextUtils.isEmpty(hint);
                int length = text == null ? 0 : text.length();
                if (hasText) {
                    if (length > 1) {
                        string = view.getResources().getString(R.string.pin_input_digit_entered, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    } else {
                        string = view.getResources().getString(R.string.pin_input_digit_removed, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    }
                    info.setText(string);
                } else if (hasHint) {
                    info.setText("");
                }
                if (Build.VERSION.SDK_INT >= 26 && hasHint) {
                    info.setHintText("");
                    info.setShowingHintText(!hasText);
                    return;
                }
                return;
            }
            // Any variant other than 0 or 1 lands here and behaves the same as variant 0.
            default: {
                Intrinsics.checkNotNullParameter(view, "host");
                super.onInitializeAccessibilityNodeInfo(view, info);
                TextInputLayout textInputLayout = this.layout;
                EditText editText = textInputLayout.getEditText();
                CharSequence text = editText == null ? null : editText.getText();
                CharSequence hint = textInputLayout.getHint();
                boolean hasText = !TextUtils.isEmpty(text);
                boolean hasHint = !TextUtils.isEmpty(hint);
                int length = text == null ? 0 : text.length();
                if (hasText) {
                    if (length > 1) {
                        string = view.getResources().getString(R.string.pin_input_digit_entered, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    } else {
                        string = view.getResources().getString(R.string.pin_input_digit_removed, Integer.valueOf(length), Integer.valueOf(this.maxLength));
                    }
                    info.setText(string);
                } else if (hasHint) {
                    info.setText("");
                }
                if (Build.VERSION.SDK_INT >= 26 && hasHint) {
                    info.setHintText("");
                    info.setShowingHintText(!hasText);
                    return;
                }
                return;
            }
        }
    }
}
