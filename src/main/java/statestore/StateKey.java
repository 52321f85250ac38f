package statestore;

import java.util.Objects;

import kotlin.reflect.KClass;

/**
 * Key of a state in the store: the state's class and its tag (the source id, or null).
 */
public final class StateKey {
    public final KClass<?> stateClass;
    public final String tag;

    public StateKey(KClass<?> stateClass, String tag) {
        this.stateClass = stateClass;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateKey)) {
            return false;
        }
        StateKey key = (StateKey) other;
        // Keys match only with the same class and the same tag, and two null tags count as equal.
        return stateClass.equals(key.stateClass) && Objects.equals(tag, key.tag);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, and a null tag adds 0. For example, class
        // hash 7 with a null tag gives 217.
        return stateClass.hashCode() * 31 + (tag != null ? tag.hashCode() : 0);
    }
}
