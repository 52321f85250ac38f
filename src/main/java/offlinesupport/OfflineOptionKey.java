package offlinesupport;

import java.util.Objects;

/**
 * Identifies one downloadable track of a content by its period, group and track index.
 */
public final class OfflineOptionKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int trackIndex;

    public OfflineOptionKey(int periodIndex, int groupIndex, int trackIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when all three indices match; hashCode uses the same three.
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineOptionKey)) {
            return false;
        }
        OfflineOptionKey that = (OfflineOptionKey) other;
        return periodIndex == that.periodIndex && groupIndex == that.groupIndex && trackIndex == that.trackIndex;
    }

    @Override
    public int hashCode() {
        // Example: keys (0, 1, 2) and (0, 1, 2) are equal and hash alike.
        return Objects.hash(periodIndex, groupIndex, trackIndex);
    }
}
