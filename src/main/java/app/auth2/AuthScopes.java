package app.auth2;

import clients.SignInClientKey;

import com.google.android.gms.common.api.Scope;

// costanti utilizzate nella definizione delle opzioni della sign in
public abstract class AuthScopes {

    /**
     * Built once in the static block, before any use of this class.
     */
    public final static SignInClientKey defaultOptions;

    static {
        defaultOptions = new SignInClientKey(2);

        // The Scope objects are built and then dropped, and nothing keeps them.
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
