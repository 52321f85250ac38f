/*
 * Abstract sequence that always reports depth zero and being balanced, leaving range matching to
 * subclasses.
 */
package app.core2;

public abstract class BaseMatcher extends ByteSequence {
    public abstract boolean matches(ByteSequence other, int offset, int length);

    @Override
    public final int treeDepth() {
        return 0;
    }

    @Override
    public final boolean isBalanced() {
        return true;
    }
}
