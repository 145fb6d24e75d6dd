/*
 * Hands out one of two values by id: id 0 reads the Application from an AppModule, and any other
 * id reads the AppConfig from a DataHolder.
 */
package app.inject;

import android.app.Application;

import app.inapp.AppConfig;
import app.module.AppModule;

import app.provider.Provider;

import java.util.Objects;

public final class ModuleProvider implements Provider {
    /**
     * Cast in get() to AppModule for id 0 and to DataHolder otherwise, so a mismatched pair of id
     * and module throws ClassCastException.
     */
    public final Object module;
    public final int switchId;

    public ModuleProvider(int switchId, Object module) {
        this.switchId = switchId;
        this.module = module;
    }

    @Override
    public final Object get() {
        int switchId = this.switchId;
        Object module = this.module;
        switch (switchId) {
            case 0:
                Application application = ((AppModule) module).application;
                // requireNonNull throws NullPointerException with this message when the field is
                // null, so a caller never receives null.
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                return application;
            default:
                AppConfig config = ((DataHolder) module).config;
                Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
        }
    }
}
