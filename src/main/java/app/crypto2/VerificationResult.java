/*
 * Names the three outcomes a verification step can report, carrying no data.
 */
package app.crypto2;

public enum VerificationResult {
  BEFORE_3_5, DATA_USABLE, DIFFERENT_KEYSET
}
