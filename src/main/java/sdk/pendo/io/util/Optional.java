/*
 * Immutable holder for a possibly-null value whose empty flag is fixed at construction. Equality,
 * hashing and toString depend only on the wrapped value, so any two empty instances are equal.
 */
package sdk.pendo.io.util;

import runtime.RuntimeChecks;

public final class Optional<M> {
    private final boolean empty;
    private final M value;

    public Optional(M value) {
        this.value = value;
        // Since value is final, this flag can never fall out of step with it.
        this.empty = value == null;
    }

    public final M getValue() {
        return this.value;
    }

    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Optional)) {
            return false;
        }
        Optional optional = (Optional) other;
        if (!RuntimeChecks.areEqual(this.value, optional.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        M value = this.value;
        // An empty instance hashes to 0, which matches equals treating all empty instances as
        // equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional(value=" + this.value + ")";
    }
}
