/*
 * Adapts one listener to a task. The constructor used fixes the mode: 0 cancel, 1 complete, 2
 * failure, 3 success, 4 continuation. handle filters the task's outcome by mode before posting a
 * runnable to the executor. Modes 0 to 3 check under lock that the listener is non-null before
 * posting. In mode 4 the SuccessContinuation is kept in lock and the follow-up Task in listener,
 * and the three callbacks forward outcomes into that Task.
 */
package tasks;

import java.util.concurrent.Executor;

import concurrent.CallbackRunnable;
import concurrent.InlineExecutor;

import runnables.ListenerRunnable;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskListenerAdapter implements TaskHandler, OnSuccessListener, OnFailureListener, OnCanceledListener
{
	public final int mode;
	public final Executor executor;
	public final Object lock;
	public final Object listener;

	public TaskListenerAdapter(InlineExecutor executor, OnCanceledListener listener)
	{
		this.mode = 0;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	public TaskListenerAdapter(Executor executor, OnCompleteListener listener)
	{
		this.mode = 1;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	public TaskListenerAdapter(Executor executor, OnFailureListener listener)
	{
		this.mode = 2;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	public TaskListenerAdapter(Executor executor, OnSuccessListener listener)
	{
		this.mode = 3;
		this.lock = new Object();
		this.executor = executor;
		this.listener = listener;
	}
	/**
	 * Mode 4 never creates its own lock object; lock holds the continuation instead.
	 */
	public TaskListenerAdapter(Executor executor, SuccessContinuation lock, Task listener)
	{
		this.mode = 4;
		this.executor = executor;
		this.lock = lock;
		this.listener = listener;
	}
	@Override
	public final void handle(Task task)
	{
		switch (mode)
		{
			case 0:
				if (task.cancelled) {
					synchronized (lock)
					{
						if ((OnCanceledListener) listener == null)
							return;
					}
					// Cancellation is posted as a CallbackRunnable tagged 23, which carries only
					// the adapter and not the task.
					executor.execute(new CallbackRunnable(23, this));
				}
				return;
			case 1:
				synchronized (lock)
				{
					if ((OnCompleteListener) listener == null)
						return;
				}
				// Mode 1 posts for every outcome, tagged 24.
				executor.execute(new ListenerRunnable(24, this, task, false));
				return;
			case 2:
				// Failure here means neither successful nor cancelled, so a cancelled task reaches
				// only mode 0, not mode 2.
				if (!task.isSuccessful() && !task.cancelled) {
					synchronized (lock)
					{
						if ((OnFailureListener) listener == null)
							return;
					}
					executor.execute(new ListenerRunnable(25, this, task, false));
				}
				return;
			case 3:
				if (task.isSuccessful()) {
					synchronized (lock)
					{
						if ((OnSuccessListener) listener == null)
							return;
					}
					executor.execute(new ListenerRunnable(26, this, task, false));
				}
				return;
			// Mode 4 posts whatever the outcome, tagged 27.
			default:
			{
				ListenerRunnable runnable = new ListenerRunnable(27, this, task, false);
				executor.execute(runnable);
				return;
			}
		}
	}

	/**
	 * Valid only in mode 4, where listener is a Task. In other modes the cast throws
	 * ClassCastException.
	 */
	@Override
	public void onSuccess(Object result)
	{
		((Task) listener).setResult(result);
	}

	@Override
	public void onFailure(Exception exception)
	{
		((Task) listener).setException(exception);
	}

	@Override
	public void onCanceled()
	{
		((Task) listener).cancel();
	}
}
