package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Receives a finished Task; implementations decide whether and where to run their callback.
 */
public interface TaskHandler
{
	void handle(Task task);
}
