/*
 * Base of the work TaskQueue runs: a subclass does its work in run() and picks the next delay;
 * toString gives the name, so logs and debuggers show it.
 */
package app.tasks;

/**
 * A named unit of work for a TaskQueue. run() returns the delay in nanoseconds before it runs
 * again, or -1 when it is done.
 */
public abstract class BackgroundTask {
    public final String name;
    public final boolean cancelable;

    public BackgroundTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long run();

    @Override
    public String toString() {
        return name;
    }
}
