package app.dialogs;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.talnora.ta.whitelabel.v2.R;

/**
 * Appends the styled terms-and-conditions link text to a view; the error dialogs and the onboarding
 * screens share it.
 */
public final class TermsText {

    /**
     * Only static helpers; no instances.
     */
    private TermsText() {
    }

    public static void appendStyledText(TextView view, Context context) {
        // Without a context nothing is appended and the view keeps its text.
        if (context != null) {
            String string = context.getString(R.string.terms_and_conditions_link);
            SpannableString spannableString = new SpannableString(string);
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text appended next to the span does not pick
            // up its style.
            spannableString.setSpan(new TextAppearanceSpan(context, R.style.TextAppearance_Security_Link), 0, string.length(), 33);
            // append keeps the existing text and puts the link at its end.
            view.append(spannableString);
        }
    }
}
