/*
 * Carries a target and a retention flag for two uses that cast target differently. As a success
 * listener it treats target as a Context and saves the flag under proxy_retention. As a completion
 * resolver it treats target as a TorchController, queues a stage 1 ProxyNotificationTask on the
 * controller's executor, and returns a label naming the flag.
 */
package messaging;

import android.content.Context;
import android.content.SharedPreferences;

import camera.TorchController;

import completion.CompletionHandle;
import completion.CompletionResolver;

import tasks.OnSuccessListener;

import util.SharedPreferencesProvider;

public final class ProxyRetentionCallback implements OnSuccessListener, CompletionResolver {
    public final Object target;
    public final boolean retention;

    public ProxyRetentionCallback(Object target, boolean retention) {
        this.target = target;
        this.retention = retention;
    }

    @Override
    public void onSuccess(Object o) {
        Void result = (Void) o;
        SharedPreferences.Editor edit = SharedPreferencesProvider.getPreferences((Context) target).edit();
        edit.putBoolean("proxy_retention", retention);
        edit.apply();
    }

    @Override
    public Object enableTorch(CompletionHandle request) {
        TorchController torchController = (TorchController) target;
        ProxyNotificationTask task = new ProxyNotificationTask(torchController, request, retention);
        torchController.executor.execute(task);
        return "enableTorch: " + retention;
    }
}
