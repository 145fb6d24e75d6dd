package appset;

import apiclient.BaseRemoteClient;

/**
 * Client of the app set service.
 */
public final class AppSetClient extends BaseRemoteClient {
}
