/*
 * Hands out byte arrays from a FIFO queue and takes them back through put; both methods lock the
 * pool, so threads can share it.
 */
package arrays;

import java.util.ArrayDeque;

/**
 * Reuses byte arrays of one size.
 */
public final class ArrayPool {
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        byte[] array = arrays.poll();
        // Each get removes one array; if it is shorter than size, it is dropped and a new one is
        // made. Example: with 4096 pooled, get(8192) returns a new 8192-byte array.
        return array != null && array.length >= size ? array : new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.offer(array);
    }
}
