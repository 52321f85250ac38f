/*
 * One comparator class serves two orderings chosen by mode, each exposed as a shared constant:
 * selectionOrder delegates to DefaultTrackSelector.e_2.f, and alternateOrder compares
 * SortKeys.SortKey objects by their keys.
 */
package media.trackselect;

import sort.SortKeys;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Comparator;

public final class TrackSelectionComparator implements Comparator {

	public final int mode;

	public TrackSelectionComparator(int mode) {
		this.mode = mode;
	}

	public static final TrackSelectionComparator selectionOrder = new TrackSelectionComparator(0);

	public static final TrackSelectionComparator alternateOrder = new TrackSelectionComparator(1);

	@Override
	public final int compare(Object left, Object right) {
		switch (mode) {
			case 0:
				return DefaultTrackSelector.e_2.f((DefaultTrackSelector.e_2) left, (DefaultTrackSelector.e_2) right);
			// Any mode other than 0 takes this branch, so both arguments must be SortKey instances
			// or the cast throws ClassCastException.
			default:
				SortKeys.SortKey sortKey = (SortKeys.SortKey) left;
				SortKeys.SortKey sortKey2 = (SortKeys.SortKey) right;
				return sortKey.getKey().compareTo(sortKey2.getKey());
		}
	}
}
