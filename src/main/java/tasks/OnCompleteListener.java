/*
 * Callback handed the Task once it finishes, whatever the outcome.
 */
package tasks;

import com.google.android.gms.tasks.Task;

public interface OnCompleteListener
{
	void onComplete(Task task);
}
