/*
 * A profile action carrying the app version to display, built by LoadProfileCoroutine from the
 * view model's version. The constructor rejects null, so hashCode calls appVersion.hashCode
 * directly, and equality compares only that string.
 */
package app.nav.args;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateView extends ProfileViewAction {

    public final String appVersion;

    public UpdateView(String appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (!(object instanceof UpdateView))
            return false;
        UpdateView updateView = (UpdateView)object;
        return Intrinsics.areEqual(this.appVersion, updateView.appVersion);
    }

    public int hashCode() {
        return this.appVersion.hashCode();
    }

    public String toString() {
        return strings.BuilderUtils.finish(new StringBuilder("UpdateView(appVersion="), this.appVersion, ")");
    }
}
