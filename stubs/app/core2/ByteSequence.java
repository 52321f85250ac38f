// Stand-in for protobuf's ByteString under the name the bundled copy uses.
package app.core2;

public abstract class ByteSequence {
    /** How deep a rope of byte strings is; 0 for flat bytes. */
    public abstract int treeDepth();

    public abstract boolean isBalanced();
}
