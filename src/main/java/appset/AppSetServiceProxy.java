/*
 * Keeps a service's IBinder and its interface descriptor string, both fixed at construction, for
 * code that talks to the service.
 */
package appset;

import android.os.IBinder;

/**
 * Proxy of the app set service: its binder and its interface descriptor.
 */
public final class AppSetServiceProxy {
    public final IBinder binder;
    public final String descriptor;

    public AppSetServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
