/*
 * Wraps a Payload given at construction; getPayload returns that same object.
 */
package campaigns;

/**
 * A message campaign and its payload.
 */
public final class Campaign {
    public final Payload payload;

    public Campaign(Payload payload) {
        this.payload = payload;
    }

    public Payload getPayload() {
        return payload;
    }
}
