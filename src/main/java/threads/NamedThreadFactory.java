/*
 * Creates threads that all share one fixed name and daemon flag. A null name is caught by Kotlin's
 * null check, which throws when newThread runs, not at construction.
 */
package threads;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
	private final String threadName;
	private final boolean daemon;

	public NamedThreadFactory(String threadName, boolean daemon)
	{
		this.threadName = threadName;
		this.daemon = daemon;
	}

	@Override
	public final Thread newThread(Runnable r) {
		String string = threadName;
		Intrinsics.checkNotNullParameter(string, "$name");
		Thread thread = new Thread(r, string);
		thread.setDaemon(daemon);
		return thread;
	}
}
