/*
 * Reads length bytes from a byte source into target at offset, and returns an int.
 */
package transport;

/**
 * Reads length bytes of source into target.
 */
public interface BufferReader {
    int read(ByteSource source, int length, Object target, int offset);
}
