// Stands in for Guava's Preconditions index check under the name the ads SDK's code uses.
package app.core;

import com.google.common.base.Preconditions;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkPosition(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }
}
