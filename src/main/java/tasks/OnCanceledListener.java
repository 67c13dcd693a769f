/*
 * No-argument callback, run when a watched task is cancelled.
 */
package tasks;

public interface OnCanceledListener
{
	void onCanceled();
}
