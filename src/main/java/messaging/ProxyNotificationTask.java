/*
 * Runnable whose behaviour depends on which constructor built it: the Context constructor sets
 * stage 0 and the TorchController constructor sets stage 1, and run casts the shared Object fields
 * back to the matching types. Stage 0 checks the caller's uid, records in shared preferences that
 * the proxy was initialized, then sets or clears the notification delegate, completing the
 * TaskCompletionSource on every path. Stage 1 forwards the flag and handle to
 * TorchController.setTorchEnabled.
 */
package messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import camera.TorchController;

import completion.CompletionHandle;

import tasks.TaskCompletionSource;

import util.SharedPreferencesProvider;

public final class ProxyNotificationTask implements Runnable {
    // 0 updates the notification delegate, 1 switches the torch.
    public final int stage;
    public final Object target;
    public final boolean enabled;
    public final Object callback;

    public ProxyNotificationTask(Context target, boolean enabled, TaskCompletionSource callback) {
        this.stage = 0;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.stage) {
            // Any stage other than 0 lands here; only the TorchController constructor produces
            // such a value.
            default:
                TorchController torchController = (TorchController) this.target;
                torchController.setTorchEnabled((CompletionHandle) this.callback, this.enabled);
                break;
            case 0:
                Context context = (Context) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                try {
                    // Outside an incoming binder call, getCallingUid returns this process's own
                    // uid, so local runs pass; a mismatch logs and returns, yet the finally block
                    // still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    SharedPreferences.Editor edit = SharedPreferencesProvider.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    boolean enable = this.enabled;
                    if (enable) {
                        NotificationHelper.enableGmsNotificationDelegate(notificationManager);
                        return;
                    } else {
                        // Clears only when Play services holds the delegate, leaving any other
                        // package's delegate in place.
                        boolean equals = "com.google.android.gms".equals(notificationManager.getNotificationDelegate());
                        if (equals) {
                            NotificationHelper.clearNotificationDelegate(notificationManager);
                        }
                    }
                } finally {
                    taskCompletionSource.trySetResult(null);
                }
        }
    }

    public ProxyNotificationTask(TorchController torchController, CompletionHandle handle, boolean enabled) {
        this.stage = 1;
        this.target = torchController;
        this.callback = handle;
        this.enabled = enabled;
    }
}
