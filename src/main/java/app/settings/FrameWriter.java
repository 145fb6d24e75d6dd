/*
 * Writes frames to one connection's output, taking the writer's own lock for each write.
 */
package app.settings;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 frames of a Connection to its output.
 */
public final class FrameWriter {
    public final OutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = out;
    }

    /** A SETTINGS frame (type 4) with the ACK flag (1), no payload, on stream 0. */
    public synchronized void ackSettings(Settings settings) throws IOException {
        out.write(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0});
        // Flushed at once so the acknowledgement leaves a buffering stream without waiting for a
        // later frame.
        out.flush();
    }
}
