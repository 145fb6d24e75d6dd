/*
 * Swaps BufferedInputStream's own buffer for an array requested from an ArrayPool for 65536 bytes,
 * and hands that array back on release.
 */
package imageheader;

import arrays.ArrayPool;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from, and goes back to, an ArrayPool.
 */
public final class BufferedStream extends BufferedInputStream {
    public final ArrayPool pool;

    public BufferedStream(InputStream in, ArrayPool pool) {
        // The superclass allocates a 1-byte buffer, which the next line replaces with the pooled
        // array.
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(65536);
    }

    @Override
    public synchronized void reset() {
        try {
            // BufferedInputStream throws IOException when no valid mark exists. It is rethrown as
            // the unchecked IllegalStateException, so reset declares no checked exception.
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void releaseBuffer() {
        // The null check makes a second release a no-op, so the array goes back to the pool only
        // once.
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
