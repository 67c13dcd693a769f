package ui

/**
 * Told by the PIN field once all its digits are entered: the key positions pressed and the digits.
 */
interface PinFieldListener {
    /**
     * Positions come first. Both arguments are String, so swapping them still compiles.
     */
    fun onPinSubmitted(keyboardPositions: String, enteredPassword: String)
}
