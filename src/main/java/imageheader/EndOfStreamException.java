/*
 * A checked IOException with a fixed message; the constructor takes no arguments and no cause.
 */
package imageheader;

import java.io.IOException;

/**
 * Thrown when a stream ends before the bytes asked for.
 */
public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
