/*
 * A value-style history event carrying a URL string; equality, hash and text form depend only on
 * that URL.
 */
package app.history.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectUrl extends HistoryEvent {

    public final String url;

    public RedirectUrl(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedirectUrl)) {
            return false;
        }
        RedirectUrl redirectUrl = (RedirectUrl) obj;
        if (!Intrinsics.areEqual(this.url, redirectUrl.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        // A null url hashes to 0, consistent with equals, which treats two null urls as equal.
        if (url == null) {
            return 0;
        }
        return url.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RedirectUrl(url=");
        return sb.append(this.url).append(")").toString();
    }
}
