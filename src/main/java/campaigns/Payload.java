/*
 * Keeps an int kind fixed at construction and returns it unchanged from getKind.
 */
package campaigns;

/**
 * The content of a Campaign; kind is its message kind, counted from 1.
 */
public final class Payload {
    public final int kind;

    public Payload(int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }
}
