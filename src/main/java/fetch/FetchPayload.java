/*
 * Immutable holder; the text is stored as passed, with no null check.
 */
package fetch;

/**
 * The text of a FetchResult.
 */
public final class FetchPayload {
    public final String text;

    public FetchPayload(String text) {
        this.text = text;
    }
}
