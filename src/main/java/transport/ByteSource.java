/*
 * Source of bytes that can skip ahead or fill a byte buffer.
 */
package transport;

import java.nio.ByteBuffer;

/**
 * A source of bytes.
 */
public interface ByteSource {
    void skipBytes(int length);

    void readBytes(ByteBuffer target);
}
