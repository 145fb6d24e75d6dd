/*
 * Builds thread factories that name their threads with a prefix followed by a running count.
 */
package transport;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factories that number their threads after a name prefix.
 */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory newThreadFactory(final String prefix) {
        // Each factory gets its own counter, so numbering restarts at 1 for each factory. The
        // counter is atomic, so concurrent newThread calls never get the same number.
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // incrementAndGet returns 1 first, so with the prefix io- the threads are named
                // io-1, io-2 and so on.
                return new Thread(runnable, prefix + count.incrementAndGet());
            }
        };
    }
}
