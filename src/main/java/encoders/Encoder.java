package encoders;

/**
 * Encodes values of one type.
 */
public interface Encoder {
}
