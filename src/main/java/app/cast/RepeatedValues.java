package app.cast;

/**
 * Adds no members to ByteSequence.
 */
public interface RepeatedValues extends ByteSequence {
}
