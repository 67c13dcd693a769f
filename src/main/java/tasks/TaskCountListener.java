/*
 * Folds the outcomes of n underlying tasks into one Task. Each success, failure or cancellation
 * bumps its counter under lock. Once the three counters sum to n, the aggregate fails with an
 * ExecutionException wrapping the last failure; if there was no failure it is cancelled when any
 * input was cancelled; otherwise it succeeds with null.
 */
package tasks;

import java.util.concurrent.ExecutionException;
import com.google.android.gms.tasks.OnFailureListener;

public final class TaskCountListener implements OnSuccessListener, OnFailureListener, OnCanceledListener
{

	public final Object lock = new Object();
	public final int n;
	public final Task task;
	public int successCount;
	public int failureCount;
	public int cancelCount;
	public Exception exception;
	public boolean cancelled;

	public TaskCountListener(int n, Task task)
	{
		this.n = n;
		this.task = task;
	}

	/**
	 * Must run while holding lock, as all three callbacks do, so the counts it sums are
	 * consistent.
	 */
	public final void checkCompletion()
	{
		int finishedCount = successCount + failureCount + cancelCount;
		// For example, with n = 3 and outcomes success, failure and cancel, the aggregate fails
		// with "1 out of 3 underlying tasks failed", because failure takes precedence over
		// cancellation. With n = 0, the counts are at least 1 by the time this check runs, so it
		// never matches.
		if (finishedCount == n)
		{
			if (exception != null)
			{
				task.setException(new ExecutionException(failureCount + " out of " + n + " underlying tasks failed", exception));
			} else if (cancelled)
			{
				task.cancel();
			} else task.setResult(null);
		}
	}

	@Override
	public void onSuccess(Object result)
	{
		synchronized (lock)
		{
			successCount++;
			checkCompletion();
		}
	}

	@Override
	public void onFailure(Exception exception)
	{
		synchronized (lock)
		{
			failureCount++;
			this.exception = exception;

			checkCompletion();
		}
	}

	@Override
	public void onCanceled()
	{
		synchronized (lock)
		{
			cancelCount++;
			cancelled = true;

			checkCompletion();
		}
	}
}
