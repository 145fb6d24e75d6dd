/*
 * Both methods are untyped, returning a raw Class and an Object.
 */
package loaders;

/**
 * Turns bytes into the data class it names.
 */
public interface ByteConverter {
    Class bufferClass();

    Object wrap(byte[] bytes);
}
