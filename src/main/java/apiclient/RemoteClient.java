package apiclient;

/**
 * A client of a remote service.
 */
public interface RemoteClient {
}
