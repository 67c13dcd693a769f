package ui

/**
 * Told by the PIN keypad what was pressed: a digit key (its position and the digit on it), the
 * erase key, a long press that clears everything, or the biometry key.
 */
interface PinBiometryListener {
    fun onPinFieldsChanged(position: Int, digit: Int)
    fun resetPinView()
    fun onPinEntryStarted()
    /**
     * Does nothing by default, so a keypad without biometry need not override it.
     */
    fun onBiometryAction(listener: Any?) {}
}
