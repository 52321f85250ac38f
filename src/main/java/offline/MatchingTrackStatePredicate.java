/*
 * Predicate that returns true when the given track state's element equals, by Intrinsics.areEqual,
 * the element of any entry in the list captured at construction. An empty list always gives false.
 */
package offline;

import com.bitmovin.player.core.download3.TrackStateEntry;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import app.core.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MatchingTrackStatePredicate extends KotlinLambda implements Function1 {
	public final List<TrackStateEntry> $trackStates;

	public MatchingTrackStatePredicate(List<? extends TrackStateEntry> list) {
		super(1);
		this.$trackStates = (List<TrackStateEntry>) list;
	}

	@Override
	public final Object invoke(Object value) {
		TrackStateEntry trackState = (TrackStateEntry) value;
		Intrinsics.checkNotNullParameter(trackState, "trackState");
		List<TrackStateEntry> list = this.$trackStates;
		if (!(list instanceof Collection) || !list.isEmpty()) {
			Iterator<TrackStateEntry> it = list.iterator();
			while (it.hasNext()) {
				// Only the element field is compared, and no other field of the entries affects
				// the result.
				if (Intrinsics.areEqual(trackState.element, it.next().element)) {
					return true;
				}
			}
		}
		return false;
	}
}
