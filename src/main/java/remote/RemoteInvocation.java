/*
 * Performs one call on a remote client and delivers its outcome through result.
 */
package remote;

import apiclient.RemoteClient;

/**
 * A call on a remote client that completes result.
 */
public interface RemoteInvocation {
    void writeParcel(RemoteClient client, Object result);
}
