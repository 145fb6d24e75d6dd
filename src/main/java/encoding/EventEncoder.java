/*
 * DEFAULT in EventEncoders implements it; encode passes on the stream's IOException.
 */
package encoding;

import events.Event;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes an Event to a stream.
 */
public interface EventEncoder {
    void encode(Event event, OutputStream out) throws IOException;
}
