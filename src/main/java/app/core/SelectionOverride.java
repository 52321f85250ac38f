package app.core;

/** Forces the tracks of one group. */
public final class SelectionOverride {
    public final int groupIndex;
    public final int[] tracks;

    /**
     * The array is kept as passed, not copied, so later changes to it show through.
     */
    public SelectionOverride(int groupIndex, int[] tracks) {
        this.groupIndex = groupIndex;
        this.tracks = tracks;
    }
}
