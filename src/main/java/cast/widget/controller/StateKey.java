/*
 * Key holding an index, a count and an enabled flag, in which only the index decides identity.
 */
package cast.widget.controller;

import androidx.annotation.Nullable;

/**
 * Equality and hash code depend on the index only.
 */
public final class StateKey {
    public final int index;
    public final int count;
    public final boolean enabled;

    public StateKey(int index, int count, boolean enabled) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateKey)) {
            return false;
        }
        StateKey other = (StateKey) obj;
        // count and enabled are ignored, so keys (3, 10, true) and (3, 5, false) are equal.
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        // Gives the same value as index itself, which keeps it consistent with equals using index
        // alone.
        return Integer.valueOf(index).hashCode();
    }
}
