package selection.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Keeps the list's touches to itself, so dragging it does not drag the sheet that holds it.
 */
class TouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent?.requestDisallowInterceptTouchEvent(true)
        // Returning false lets the list still handle the touch. Only the parent's interception is
        // blocked.
        return false
    }
}
