package app.auth;

import results.AuthResult;

/**
 * Error result of an activation the SDK answered with code "07"; shouldLog is set when the label
 * tells of a failed activation, which is then logged before the error is thrown.
 */
public final class ActivationError extends AuthResult {
  public final String code;
  public final String label;
  public final boolean shouldLog;

  public ActivationError(String code, String label, boolean shouldLog) {
    // Uses the boolean AuthResult constructor with true, where the success results use the
    // no-argument one.
    super(true);
    this.code = code;
    this.label = label;
    this.shouldLog = shouldLog;
  }

  @Override
  public String getCode() {
    return this.code;
  }

  @Override
  public String getLabel() {
    return this.label;
  }

  public boolean getShouldLog() {
    return this.shouldLog;
  }
}
