/*
 * A thread factory with two modes, chosen by constructor. Mode 0 wraps each task in a
 * PriorityRunnable with 3, creates the thread through the default factory, and gives every thread
 * the same name. Mode 1 wraps each task in a LoggingRunnable and adds a counter value to the name.
 */
package app.thread;

import runnables.PriorityRunnable;

import background.LoggingRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    /**
     * This holds a ThreadFactory in mode 0 and an AtomicLong in mode 1, and newThread casts it
     * according to the mode.
     */
    public final Object delegate;
    public final int mode;

    public NamedThreadFactory(String name) {
        this.mode = 0;
        this.delegate = Executors.defaultThreadFactory();
        this.threadName = name;
    }

    public NamedThreadFactory(String name, AtomicLong counter) {
        this.mode = 1;
        this.threadName = name;
        this.delegate = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        if (this.mode == 0) {
            Runnable priorityRunnable = new PriorityRunnable(runnable, 3);
            Thread thread = ((ThreadFactory) this.delegate).newThread(priorityRunnable);
            thread.setName(this.threadName);
            return thread;
        }
        Thread thread = Executors.defaultThreadFactory().newThread(new LoggingRunnable(runnable));
        // For example, the name "io-" with a counter at 0 gives "io-0", then "io-1". Factories
        // built with the same AtomicLong draw from one sequence.
        thread.setName(this.threadName + ((AtomicLong) this.delegate).getAndIncrement());
        return thread;
    }
}
