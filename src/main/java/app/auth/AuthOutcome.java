/*
 * Memberless abstract AuthResult subtype that several outcome classes share as a common parent.
 */
package app.auth;

import results.AuthResult;

public abstract class AuthOutcome extends AuthResult {
}
