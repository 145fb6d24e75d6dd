/*
 * Holds one AppConfig, which ModuleProvider returns for any non-zero id.
 */
package app.inject;

import app.inapp.AppConfig;

public final class DataHolder {
    public final AppConfig config;

    public DataHolder(AppConfig appConfig) {
        this.config = appConfig;
    }
}
