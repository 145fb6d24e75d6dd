/*
 * Holds the AppSetInfoSource to fall back on, fixed at construction.
 */
package appsetid;

/**
 * Gets the app set id, from fallback when the service cannot give it.
 */
public final class AppSetIdClient {
    public final AppSetInfoSource fallback;

    public AppSetIdClient(AppSetInfoSource fallback) {
        this.fallback = fallback;
    }
}
