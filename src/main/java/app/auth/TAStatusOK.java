package app.auth;

import results.AuthResult;

/**
 * Success result of a status notification; like TAOk it uses the no-argument AuthResult
 * constructor.
 */
public final class TAStatusOK extends AuthResult {
  public final String code;
  public final String label;

  /**
   * Both strings are stored as given, with no null check.
   */
  public TAStatusOK(String code, String label) {
    this.code = code;
    this.label = label;
  }

  @Override
  public String getCode() {
    return this.code;
  }

  @Override
  public String getLabel() {
    return this.label;
  }
}
