/*
 * Reads a text appearance style once in the constructor and applies it to a TextPaint. The
 * typeface comes from a font resource, else a family name, else a generic typeface index.
 * updateDrawState and updateMeasureState are the entry points: they fill font through loadFont,
 * updateTypeface and fetchFont, then write it to the paint with applyTextAppearance. Once
 * fontResolved is true, loadFont and fetchFont reuse font instead of loading again.
 */
package app.fonts;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {

    public float textSize;
    public final ColorStateList textColor;
    public final ColorStateList linkTextColor;
    public final int textStyle;
    /**
     * Selects the generic fallback family in updateTypeface; the default of 1 picks sans serif
     * when the style sets none.
     */
    public final int typefaceIndex;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Separates an unset value from an explicit 0, so applyTextAppearance leaves the paint's
     * letter spacing alone when the style has none.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public final int fontResId;
    public final String familyName;
    /**
     * Filled lazily by loadFont, updateTypeface or AppearanceFontCallback; fontResolved means no
     * further load is attempted, and it is set even after a failed load.
     */
    public Typeface font;
    public boolean fontResolved = false;

    public TextAppearance(Context context, int id) {
        TypedArray ta = context.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = ta.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, ta, 3);
        MaterialResources.getColorStateList(context, ta, 4);
        MaterialResources.getColorStateList(context, ta, 5);
        this.textStyle = ta.getInt(2, 0);
        this.typefaceIndex = ta.getInt(1, 1);
        // Font attribute: index 12 when set, otherwise index 10
        int fontIndex = 12;
        if (!ta.hasValue(12)) {
            fontIndex = 10;
        }
        // 0 when the chosen index holds no resource; fetchFont then treats the font as final,
        // taken from the family name or the typeface index alone.
        this.fontResId = ta.getResourceId(fontIndex, 0);
        this.familyName = ta.getString(fontIndex);
        ta.getBoolean(14, false);
        // This color list is later used as the shadow color in updateDrawState.
        this.linkTextColor = MaterialResources.getColorStateList(context, ta, 6);
        this.shadowDx = ta.getFloat(7, 0.0f);
        this.shadowDy = ta.getFloat(8, 0.0f);
        this.shadowRadius = ta.getFloat(9, 0.0f);
        ta.recycle();

        TypedArray ta_2 = context.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        this.hasLetterSpacing = ta_2.hasValue(0);
        this.letterSpacing = ta_2.getFloat(0, 0.0f);
        ta_2.recycle();
    }

    public final void updateTypeface() {
        if (this.font == null) {
            String name = this.familyName;
            if (name != null) {
                this.font = Typeface.create(name, this.textStyle);
            }
        }
        if (this.font == null) {
            // Generic fallback. For example, typefaceIndex 2 with textStyle 1 yields
            // Typeface.create(Typeface.SERIF, 1), a bold serif; any index outside 1 to 3 gives the
            // default typeface.
            switch (this.typefaceIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                // Synchronous load. On success the typeface is re-created with textStyle; a null
                // result leaves font null, so updateTypeface below fills it.
                Typeface this_font = ResourcesCompat.getFont(context, this.fontResId);
                this.font = this_font;
                if (this_font != null) {
                    this.font = Typeface.create(this_font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // ignored, falls back to the family or typeface index
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            }
        }
        updateTypeface();
        this.fontResolved = true;
        return this.font;
    }

    public final void fetchFont(final Context context, final TextAppearanceFontCallback callback) {
        // A cached resource is loaded synchronously; otherwise a fallback typeface is set at once,
        // before any asynchronous load starts.
        if (hasFontResource(context)) {
            loadFont(context);
        } else {
            updateTypeface();
        }
        int id = this.fontResId;
        if (id == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new AppearanceFontCallback(this, callback);
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, id, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the font resolved, so no later call retries, and each
            // reports a fixed reason code.
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.familyName, e);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * @param context Context to get resources from
     * @return Whether or not a font for this TextAppearance could be loaded.
     */
    public final boolean hasFontResource(Context context) {
        // True only when the context is not restricted and a nonzero resource id is already in the
        // font cache; a font that exists but has not been loaded yet returns false.
        Typeface retrieved = null;
        int id = this.fontResId;
        if (id != 0) {
            if (!context.isRestricted()) {
                retrieved = ResourcesCompat.getCachedFont(context, id);
            }
        }
        return retrieved != null;
    }

    public final void updateDrawState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        updateMeasureState(context, paint, callback);
        ColorStateList textColor = this.textColor;
        // The color follows the paint's drawableState and falls back to the list's default color;
        // a null list gives a fixed fallback color.
        paint.setColor(textColor != null ? textColor.getColorForState(paint.drawableState, textColor.getDefaultColor()) : -16777216);
        ColorStateList linkColor = this.linkTextColor;
        int shadowColor = linkColor != null ? linkColor.getColorForState(paint.drawableState, linkColor.getDefaultColor()) : 0;
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
    }

    public final void updateMeasureState(Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        if (hasFontResource(context)) {
            applyTextAppearance(context, paint, loadFont(context));
        } else {
            updateTypeface();
            // The fallback typeface is applied now so text can be measured at once; fetchFont then
            // reapplies the real font through ContextFontCallback when it arrives, which may
            // happen synchronously within this call.
            applyTextAppearance(context, paint, this.font);
            fetchFont(context, new ContextFontCallback(this, context, paint, callback));
        }
    }

    public final void applyTextAppearance(Context context, TextPaint paint, Typeface typeface) {
        Configuration conf = context.getResources().getConfiguration();
        Typeface fd = TypefaceUtils.maybeCopyWithFontWeightAdjustment(conf, typeface);
        if (fd != null) {
            typeface = fd;
        }
        paint.setTypeface(typeface);
        // Only the style bits the typeface lacks are faked. For example, textStyle 3 (bold and
        // italic) on a typeface of style 1 gives (~1) & 3 = 2, so there is no fake bold but a
        // -0.25 skew for italic.
        int fakeStyle = (~typeface.getStyle()) & this.textStyle;
        paint.setFakeBoldText((fakeStyle & 1) != 0);
        paint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            paint.setLetterSpacing(this.letterSpacing);
        }
    }
}
