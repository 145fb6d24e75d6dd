package appset;

import android.os.IBinder;

/**
 * Proxy of the app set service: D is its binder, E its interface descriptor.
 */
public final class AppSetServiceProxy {
    public final IBinder D;
    public final String E;

    public AppSetServiceProxy(IBinder binder, String descriptor) {
        this.D = binder;
        this.E = descriptor;
    }
}
