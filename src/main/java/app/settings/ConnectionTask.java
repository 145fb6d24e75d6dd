/*
 * For kind 0, calls the connection's listener with the Settings held in the shared reference, then
 * ends; other kinds do nothing.
 */
package app.settings;

import app.tasks.BackgroundTask;

import kotlin.jvm.internal.Ref;

/**
 * Kind 0 hands the connection's new peer settings to its listener.
 */
public final class ConnectionTask extends BackgroundTask {
    public final Connection connection;
    public final Ref.ObjectRef settings;
    public final int kind;

    public ConnectionTask(String name, Connection connection, Ref.ObjectRef settings, int kind) {
        super(name, true);
        this.connection = connection;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public long run() {
        if (kind == 0 && connection.listener != null) {
            // settings.element is read when the task runs, not when it is made, so it sees the
            // last value stored; with no listener the call is skipped.
            connection.listener.onSettings(connection, (Settings) settings.element);
        }
        // -1 tells TaskQueue not to schedule the task again.
        return -1L;
    }
}
