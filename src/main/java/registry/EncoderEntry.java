/*
 * Pairs a type with the encoder registered for it; both references are fixed once constructed.
 */
package registry;

import encoders.Encoder;

/**
 * The encoder for one type.
 */
public final class EncoderEntry {
    public final Class type;
    public final Encoder encoder;

    public EncoderEntry(Class type, Encoder encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
