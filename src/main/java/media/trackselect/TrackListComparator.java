/*
 * Orders lists of DefaultTrackSelector.a_2 by the natural ordering of each list's maximum element,
 * through a shared stateless instance; an empty list makes Collections.max throw
 * NoSuchElementException.
 */
package media.trackselect;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackListComparator implements Comparator {

	public static final TrackListComparator instance = new TrackListComparator();

	// Compares the best track of each list.
	@Override
	public final int compare(Object left, Object right) {
		return ((DefaultTrackSelector.a_2) Collections.max((List) left)).compareTo((DefaultTrackSelector.a_2) Collections.max((List) right));
	}
}
