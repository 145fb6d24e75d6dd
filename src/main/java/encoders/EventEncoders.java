/*
 * Holds the stateless DEFAULT encoder; the private constructor keeps the class from being
 * instantiated.
 */
package encoders;

import encoding.EventEncoder;

import events.Event;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The default EventEncoder writes the event's name in UTF-8.
 */
public final class EventEncoders {
    public static final EventEncoder DEFAULT = new EventEncoder() {
        @Override
        public void encode(Event event, OutputStream out) throws IOException {
            // Writes only the name's bytes, with no length or separator, so "open" becomes 4
            // bytes. A null name throws NullPointerException.
            out.write(event.name.getBytes(StandardCharsets.UTF_8));
        }
    };

    private EventEncoders() {
    }
}
