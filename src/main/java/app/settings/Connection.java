/*
 * Groups an HTTP/2 connection's name, its FrameWriter, the TaskQueue that runs its background
 * work, its streams by id and the peer's latest settings. A ConnectionTask on taskQueue hands new
 * settings to listener, and fail closes the writer's output.
 */
package app.settings;

import app.tasks.TaskQueue;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP/2 connection: its streams, the peer's settings and the writer for its frames.
 */
public final class Connection {
    public interface Listener {
        void onSettings(Connection connection, Settings settings);
    }

    public final String name;
    public final FrameWriter writer;
    public final TaskQueue taskQueue;
    /**
     * LinkedHashMap keeps streams in the order they were added.
     */
    public final Map<Integer, Stream> streams = new LinkedHashMap<>();
    /**
     * Starts empty, so initialWindowSize() gives 65535 until the peer's values are stored here.
     */
    public Settings peerSettings = new Settings();
    public Listener listener;

    public Connection(String name, FrameWriter writer, TaskQueue taskQueue) {
        this.name = name;
        this.writer = writer;
        this.taskQueue = taskQueue;
    }

    /**
     * Locks the connection; an IOException from close is dropped, so the method always returns
     * normally.
     */
    public synchronized void fail(IOException e) {
        try {
            writer.out.close();
        } catch (IOException ignored) {
        }
    }
}
