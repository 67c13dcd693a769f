/*
 * Static wrappers around the platform ContentInfo.Builder setters and
 * WindowInsets.getRoundedCorner, gathered in an abstract class that is not meant to be
 * instantiated, so callers reach these platform types through plain static methods.
 */
package app.fonts;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ContentInfoCompat {

    public static android.view.ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new android.view.ContentInfo.Builder(clip, source);
    }

    public static void setContentFlags(android.view.ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setContentLinkUri(android.view.ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(android.view.ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Position constants are written as literals, with their names kept in the comments; the
        // result is null when the display reports no rounded corner at that position.
        return insets.getRoundedCorner(/*RoundedCorner.POSITION_TOP_LEFT*/ 0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(/*RoundedCorner.POSITION_TOP_RIGHT*/ 1);
    }
}
