/*
 * Offers two guards: one on the calling thread and one on readiness.
 */
package analytics;

/**
 * Starts and updates sessions of its runtime, on its worker thread once ready.
 */
public final class SessionController {
    public final Object runtime;
    public Thread workerThread;
    public boolean ready;

    public SessionController(Object runtime) {
        this.runtime = runtime;
    }

    public void checkThread() {
        // While workerThread is null, any thread passes; once it is set, a call from any other
        // thread throws.
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        // ready starts false, so this throws until something sets it to true.
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
