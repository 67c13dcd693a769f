/*
 * Abstract AuthResult subtype whose only constructor forwards its boolean unchanged to AuthResult.
 */
package app.auth;

import results.AuthResult;

public abstract class ResultWithFlagBase extends AuthResult {

    public ResultWithFlagBase(boolean serverError) {
        super(serverError);
    }
}
