/*
 * Holds a shared lookup from response code objects to group numbers 0, 1 or 2.
 */
package app.codes

abstract class ResponseCodes {
    companion object {
        val codeMap: Map<Any, Int> = mapOf(
            DefaultCode to 0,
            AlternateDefaultCode to 0,
            SecondaryCode to 1,
            AlternateSecondaryCode to 1,
            TertiaryCode to 2
        )
    }
}
