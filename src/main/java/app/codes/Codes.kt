package app.codes

/** The response codes that ResponseCodes.codeMap gives a value to. */
object DefaultCode

/**
 * These objects have no members. Only their identity serves as a key.
 */
object AlternateDefaultCode

object SecondaryCode

object AlternateSecondaryCode

object TertiaryCode
