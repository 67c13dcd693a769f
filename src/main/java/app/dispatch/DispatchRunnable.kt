/*
 * Packs a deferred call into a Runnable. Each constructor stores a target, an integer argument and
 * a value. run() casts target and value to the types its kind branch expects and forwards them. A
 * kind that does not match the stored types makes run() throw ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import java.io.Serializable

// Runs one of several small tasks, selected by kind.
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(): 0 to 4 each have their own branch, and any other value falls
     * through to the camera device error branch.
     */
    val kind: Int
    /**
     * Means something different per kind: the request code for 1 and 2, the line limit for 3, the
     * sequence id for 4 and the error code for the last branch.
     */
    val arg: Int
    val target: Any?
    val value: Any?

    constructor(target: Any?, arg: Int, value: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.value = value
    }

    constructor(target: Any?, value: AutoCloseable?, arg: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.value = value
        this.arg = arg
    }

    /**
     * Kind 3 with a limit of one line and an ellipsis as the suffix.
     */
    constructor(c: TextView) {
        kind = 3
        target = c
        arg = 1
        value = "..."
    }

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ResultHolder
                value as Serializable
                holder.dispatcher.dispatch(arg, value)
            }

            1 -> {
                val opts = (value as SessionManager).session
                val reg = target as ActivityResultRegistry
                val rc = arg
                // If this request code has no key, nothing is delivered or stored.
                val key = reg.a[rc]
                if (key != null) {
                    val record = reg.e[key]
                    // With no callback on the record, the key is removed from reg.g and the value
                    // is kept in reg.f under that key.
                    if (record?.a == null) {
                        reg.g.remove(key)
                        reg.f[key] = opts
                    } else {
                        val callback = record.a as ActivityResultCallback<Any?>
                        // only deliver to a callback whose launch is still pending
                        if (reg.d.remove(key)) {
                            callback.onActivityResult(opts)
                        }
                    }
                }
            }

            2 -> {
                val reg = target as ActivityResultRegistry
                value as IntentSender.SendIntentException
                // The exception travels as an extra of a RESULT_CANCELED intent, so the result for
                // request code arg arrives as cancelled.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", value)
                reg.dispatchResult(arg, Activity.RESULT_CANCELED, intent)
            }

            3 -> {
                val c = target as TextView
                val text = this.value as String
                if (c.lineCount > arg) {
                    val start = c.layout.getLineVisibleEnd(arg - 1)
                    c.maxLines = arg
                    val row = c.text.subSequence(0, (start - text.length).coerceAtLeast(0)).toString() + text
                    c.text = row
                }
            }

            4 -> {
                val holder = target as CaptureCallbackHolder
                val callback = holder.callback as CameraCaptureSession.CaptureCallback
                callback.onCaptureSequenceAborted(value as CameraCaptureSession, arg)
            }

            else -> {
                val holder = target as DeviceStateHolder
                holder.callback.onError(value as CameraDevice, arg)
            }
        }
    }
}
