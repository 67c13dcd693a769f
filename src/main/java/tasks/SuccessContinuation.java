/*
 * Maps a successful input to a follow-up Task; it may throw JSONException.
 */
package tasks;

import com.google.android.gms.tasks.Task;

import org.json.JSONException;

public interface SuccessContinuation
{
	Task then(Object input) throws JSONException;
}
