/*
 * Holds the Application passed at construction in a final field.
 */
package app.module;

import android.app.Application;

/**
 * Holds the Application that ModuleProvider id 0 provides.
 */
public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
