/*
 * Keeps the Connection whose settings it works on, fixed at construction.
 */
package app.settings;

/**
 * Reads a Connection's incoming settings and applies them through SettingsUpdateTask.
 */
public final class SettingsManager {
    public final Connection connection;

    public SettingsManager(Connection connection) {
        this.connection = connection;
    }
}
