/*
 * Int-list type that adds nothing to ByteSequence.
 */
package app.cast;

public interface IntList extends ByteSequence {
}
