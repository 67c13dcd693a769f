package app.auth;

import results.AuthResult;

/**
 * Base of the functional errors (FunctionalError where the history view model names it), passing a
 * boolean straight to AuthResult.
 */
public abstract class ResultWithFlag extends AuthResult {

    public ResultWithFlag(boolean onboardingFlag) {
        super(onboardingFlag);
    }
}
