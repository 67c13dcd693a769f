package app.auth2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

// costanti utilizzate nella definizione delle opzioni della sign in
public abstract class AuthScopes {

    /**
     * Built once in the static block, before any use of this class.
     */
    public final static Api.ClientKey defaultOptions;

    static {
        defaultOptions = new Api.ClientKey();

        // The Scope objects are built and then dropped, and nothing keeps them.
        new Scope("profile");
        new Scope("email");
    }
}
