package app.auth;

import results.AuthResult;

/**
 * Base passing a boolean straight to AuthResult.
 */
public abstract class ResultWithFlag extends AuthResult {

    public ResultWithFlag(boolean onboardingFlag) {
        super(onboardingFlag);
    }
}
