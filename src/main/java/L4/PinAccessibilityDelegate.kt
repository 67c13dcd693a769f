package L4

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

/**
 * Accessibility of the PIN field: it reads how many digits are entered out of how many, never the
 * digits themselves.
 */
class PinAccessibilityDelegate(private val field: TextView) : View.AccessibilityDelegate() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Null text counts as zero digits entered.
        val entered = field.text?.length ?: 0
        // With no LengthFilter the maximum falls back to the count entered, so four digits read "4
        // / 4".
        val max = field.filters.filterIsInstance<android.text.InputFilter.LengthFilter>().firstOrNull()?.max ?: entered
        info.text = "$entered / $max"
        info.isPassword = true
    }
}
