package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A helper class that can wrap a context with an overlay theme.
 */
public abstract class ThemeOverlayHelper {

    /**
     * Index 0 is read as android:theme and index 1 as the fallback theme attribute;
     * wrapWithOverlay depends on this order.
     */
    public static final int[] FILTERED_ATTRIBUTES = {android.R.attr.theme, 2130969937};

    public static final int[] ATTRIBUTES = new int[]{2130969525};

    /**
     * Wraps a {@link Context} with a theme overlay (as specified by the theme overlay attribute in the provided {@link AttributeSet}).
     * Returns a {@link ContextThemeWrapper} with the theme overlay applied to it.
     *
     * @param base         the base context
     * @param attrs        the attributes set containing the theme overlay definition.
     * @param defStyleAttr a reference to a style attribute that holds a reference to a style
     *                     resource that contains the desired default values.
     * @param defStyleRes  id of a style resource that should be used if no attribute
     *                     is found in a theme. 0 if no such style is requested.
     *
     * @return the wrapped context, or the base context if no theme should be applied.
     */
    public static Context wrapWithOverlay(Context base, AttributeSet attrs, int defStyleAttr,
                                          int defStyleRes) {
        // Reads only the overlay attribute, so index 0 below is that attribute's resource id, or 0
        // when unset.
        TypedArray a = base.obtainStyledAttributes(attrs, ATTRIBUTES, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        // Skips re-wrapping when the base already carries this exact overlay, which keeps nested
        // views from stacking the same theme twice.
        boolean alreadyAppliedTheme = base instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) base).getThemeResId() == themeOverlayId;

        if (themeOverlayId != 0 && !alreadyAppliedTheme) {
            ContextThemeWrapper themedContextWrapper =
                    new ContextThemeWrapper(base, themeOverlayId);
            // Read from the base context, not the wrapper, so the view's own theme attribute is
            // taken as declared.
            TypedArray filteredThemes = base.obtainStyledAttributes(attrs, FILTERED_ATTRIBUTES);
            int androidTheme = filteredThemes.getResourceId(0, 0);
            int androidThemeEnum = filteredThemes.getResourceId(1, 0);
            filteredThemes.recycle();

            // Fall back to the second theme attribute if android:theme isn't defined
            androidTheme = androidTheme != 0 ? androidTheme : androidThemeEnum;

            if (androidTheme != 0) {
                // Applied with force=true after the overlay, so values from the view's own theme
                // win over the overlay.
                themedContextWrapper.getTheme().applyStyle(androidTheme, true);
            }
            return themedContextWrapper;
        } else {
            // Returned unchanged when no overlay is set or the same one is already applied.
            return base;
        }
    }

}
