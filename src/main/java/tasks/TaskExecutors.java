/*
 * Provides one shared DirectExecutor and one shared InlineExecutor for all the task code.
 */
package tasks;

import concurrent.DirectExecutor;
import concurrent.InlineExecutor;

public abstract class TaskExecutors
{
	public static final DirectExecutor directExecutor = new DirectExecutor(2);
	
	public static final InlineExecutor inlineExecutor = new InlineExecutor(2);
}
