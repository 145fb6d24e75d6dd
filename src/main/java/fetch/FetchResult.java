/*
 * Both fields are final and set once, pairing a key with its FetchPayload.
 */
package fetch;

/**
 * A fetched entry: its key and payload.
 */
public final class FetchResult {
    public final String key;
    public final FetchPayload payload;

    public FetchResult(String key, FetchPayload payload) {
        this.key = key;
        this.payload = payload;
    }
}
