/*
 * A base class with a public service slot, which is null until assigned and returned as it is.
 */
package apiclient;

/**
 * A client holding the proxy of its bound service.
 */
public abstract class BaseRemoteClient implements RemoteClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
