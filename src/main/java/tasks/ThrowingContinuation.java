/*
 * Computes a value from a Task; it may throw IOException.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public interface ThrowingContinuation
{
	Object apply(Task task) throws IOException;
}
