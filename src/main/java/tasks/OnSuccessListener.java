/*
 * Callback handed a successful task's result as a plain Object.
 */
package tasks;

public interface OnSuccessListener
{
	void onSuccess(Object result);
}
