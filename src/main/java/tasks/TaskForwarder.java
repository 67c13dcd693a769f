/*
 * Bridges a source task to a continuation. handle posts a ListenerRunnable that carries this
 * forwarder to the executor. The three callbacks copy the outcome they receive into the stored
 * task, which completes it as success, failure or cancellation.
 */
package tasks;

import java.util.concurrent.Executor;

import runnables.ListenerRunnable;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskForwarder implements TaskHandler, OnSuccessListener, OnFailureListener, OnCanceledListener
{
	public final int mode;
	public final Executor executor;
	public final ThrowingContinuation continuation;
	public final Task task;

	public TaskForwarder(Executor executor, ThrowingContinuation continuation2, Task task, int mode)
	{
		this.mode = mode;
		this.executor = executor;
		this.continuation = continuation2;
		this.task = task;
	}

	@Override
	public final void handle(Task task)
	{
		// Mode 0 tags the runnable 22; every other mode, negative ones included, tags it 23.
		switch (mode)
		{
			case 0:
			{
				// The runnable receives the task passed in as the parameter, not the stored field
				// of the same name.
				ListenerRunnable runnable = new ListenerRunnable(22, this, task, false);
				executor.execute(runnable);
				break;
			}
			default:
			{
				ListenerRunnable runnable = new ListenerRunnable(23, this, task, false);
				executor.execute(runnable);
				break;
			}
		}
	}

	@Override
	public final void onSuccess(Object result)
	{
		// Completes the stored task, not the one that was passed to handle.
		this.task.setResult(result);
	}

	@Override
	public final void onFailure(Exception exception)
	{
		this.task.setException(exception);
	}

	@Override
	public final void onCanceled()
	{
		this.task.cancel();
	}
}
