/*
 * EventEncoders.DEFAULT writes only this class's name field to the stream.
 */
package events;

/**
 * An event to be encoded and sent.
 */
public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
