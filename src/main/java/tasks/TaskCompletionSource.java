/*
 * Owns one Task and lets a producer complete it with either a result or an exception. setResult,
 * setException and trySetResult delegate to the Task, while trySetException completes it directly
 * under the task's lock. The wrapper constructor chains two FallbackWindowHelper listeners onto
 * the wrapper's task through the shared direct executor.
 */
package tasks;

import U1.v_2;

import app.crypto2.ContentInfoWrapper;

import callbacks.FallbackWindowHelper;

import concurrent.DirectExecutor;

public final class TaskCompletionSource
{
	public final Task task = new Task();

	public TaskCompletionSource() {}
	public TaskCompletionSource(ContentInfoWrapper wrapper)
	{
		FallbackWindowHelper helper = new FallbackWindowHelper(8, this);
		FallbackWindowHelper helper1 = new FallbackWindowHelper(7, helper);
		DirectExecutor executor = TaskExecutors.directExecutor;
		((Task) wrapper.task).addOnCompleteListener(executor, helper1);
	}

	public final void setException(Exception exception)
	{
		task.setException(exception);
	}

	public final void setResult(Object result)
	{
		task.setResult(result);
	}

	public final boolean trySetException(Exception exception)
	{
		Task task = this.task;
		v_2.g(exception, "Exception must not be null");
		synchronized (task.lock)
		{
			// The first completion wins. A later call returns false and leaves the earlier outcome
			// in place.
			if (task.completed)
				return false;
			task.completed = true;
			task.exception = exception;
		}
		// notify listeners outside the lock
		task.dispatcher.dispatch(task);
		return true;
	}

	public final void trySetResult(Object result)
	{
		task.trySetResult(result);
	}
}
