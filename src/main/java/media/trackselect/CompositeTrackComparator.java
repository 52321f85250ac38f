/*
 * Stateless Comparator over two lists of DefaultTrackSelector.e_2, shared through instance.
 */
package media.trackselect;

import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;

import ef.o_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CompositeTrackComparator implements Comparator {

	public static final CompositeTrackComparator instance = new CompositeTrackComparator();

	@Override
	public final int compare(Object left, Object right) {
		List list = (List) left;
		List list2 = (List) right;
		// Feeds the chain from o_2.a, in this order, the comparison of each list's maximum under
		// e_2.d, the two list sizes, and each list's maximum under e_2.f ordered by
		// selectionOrder; an empty list makes Collections.max throw NoSuchElementException.
		return o_2.a.f(DefaultTrackSelector.e_2.d((DefaultTrackSelector.e_2) Collections.max(list, DefaultTrackSelector.e_2::d), (DefaultTrackSelector.e_2) Collections.max(list2, DefaultTrackSelector.e_2::d))).a(list.size(), list2.size()).b((DefaultTrackSelector.e_2) Collections.max(list, DefaultTrackSelector.e_2::f), (DefaultTrackSelector.e_2) Collections.max(list2, DefaultTrackSelector.e_2::f), TrackSelectionComparator.selectionOrder).e();
	}
}
