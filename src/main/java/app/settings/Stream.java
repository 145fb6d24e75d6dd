/*
 * Pairs a fixed stream id with its remaining send window, which callers change in place.
 */
package app.settings;

/**
 * One stream of a Connection; windowSize is how many bytes it may still send.
 */
public final class Stream {
    public final int id;
    public long windowSize;

    public Stream(int id, long windowSize) {
        this.id = id;
        this.windowSize = windowSize;
    }
}
