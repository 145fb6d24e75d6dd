/*
 * Each read may throw IOException; EndOfStreamException is one such subtype.
 */
package imageheader;

import java.io.IOException;

/**
 * Reads the bytes of an image header.
 */
public interface ByteReader {
    long skipBytes(long count) throws IOException;

    short readShort() throws IOException;

    int readUnsignedShort() throws IOException;
}
