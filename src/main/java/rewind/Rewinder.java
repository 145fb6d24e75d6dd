/*
 * Resets its data to the start and returns it, which may throw IOException, or releases it.
 */
package rewind;

import java.io.IOException;

/**
 * Rewinds its data to the start.
 */
public interface Rewinder {
    void release();

    Object resetAndGet() throws IOException;
}
