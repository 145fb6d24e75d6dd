/*
 * schedule posts a task on one background thread after delayNanos; whenever run() returns a value
 * other than -1, the task is posted again with that value as its delay.
 */
package app.tasks;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs BackgroundTasks one at a time on its own thread, after the given delay, and again as long
 * as a task asks for it.
 */
public final class TaskQueue {
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public void schedule(final BackgroundTask task, long delayNanos) {
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                // If run() throws, the reschedule below is never reached and the task stops
                // repeating.
                long next = task.run();
                if (next != -1L) {
                    schedule(task, next);
                }
            }
        }, delayNanos, TimeUnit.NANOSECONDS);
    }
}
