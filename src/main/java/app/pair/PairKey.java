/*
 * Pairs an arbitrary key object with a Node so that both can act together as one hash-map key.
 * Keys match by reference and nodes match by equals.
 */
package app.pair;

public final class PairKey {
    public final Object key;
    public final Node value;

    public PairKey(Object obj, Node node) {
        this.key = obj;
        this.value = node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PairKey) {
            PairKey pairKey = (PairKey) obj;
            // The key has to be the very same instance, while the node only has to be equal, so
            // two distinct but equal key objects never match.
            if (this.key == pairKey.key && this.value.equals(pairKey.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal pairs share one key instance, so adding its hashCode stays consistent with equals.
        // A null key, node or node data throws here.
        int keyHash = this.key.hashCode();
        return this.value.data.hashCode() + keyHash;
    }
}
