/*
 * A Callable that does its work only when its flag is set. It then builds a ThreeDsUrlResult from
 * the executors, the callback and the value 5, and submits it wrapped in a DelayedTask to the
 * executors' own executor.
 */
package app.analytics;

import callbacks.EmitCallback;

import deferred.DelayedTask;

import threeds.ThreeDsUrlResult;

import background.AppExecutors;
import background.ExecutorUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import tasks.TaskCompletionSource;

public final class PrefetchTask implements Callable {
    public final boolean enabled;
    public final AppExecutors settings;
    public final EmitCallback callback;

    public PrefetchTask(boolean connectionCondition, AppExecutors appExecutors, EmitCallback emitCallback) {
        this.enabled = connectionCondition;
        this.settings = appExecutors;
        this.callback = emitCallback;
    }

    @Override
    public final Object call() {
        // The call only schedules work and returns before that work runs. Its result is always
        // null, whether or not anything was submitted.
        if (this.enabled) {
            AppExecutors settings = this.settings;
            EmitCallback callback = this.callback;
            ThreeDsUrlResult urlResult = new ThreeDsUrlResult(settings, 5, callback);
            ExecutorService sharedExecutor = ExecutorUtils.sharedExecutor;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = settings.executor;
            // The DelayedTask gets the same executor it is submitted to, plus a fresh completion
            // source and the value 10.
            executor.execute(new DelayedTask(urlResult, executor, taskCompletionSource, 10));
        }
        return null;
    }
}
