/*
 * Holds the latest value; volatile makes each write visible to other threads.
 */
package streams;

/**
 * Holds the latest value of a stream.
 */
public final class ValueStream {
    public volatile Object value;
}
