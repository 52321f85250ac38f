package offline;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import app.core.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * True when any stored track state holds an item equal to the given one. The comparison is
 * null-safe.
 */
public final class MatchingTrackStatePredicate extends KotlinLambda implements Function1 {
	public final List<com.bitmovin.player.core.q1.h_2> $trackStates;

	public MatchingTrackStatePredicate(List<? extends com.bitmovin.player.core.q1.h_2> list) {
		super(1);
		this.$trackStates = (List<com.bitmovin.player.core.q1.h_2>) list;
	}

	@Override
	public final Object invoke(Object value) {
		com.bitmovin.player.core.q1.h_2 trackState = (com.bitmovin.player.core.q1.h_2) value;
		Intrinsics.checkNotNullParameter(trackState, "trackState");
		List<com.bitmovin.player.core.q1.h_2> list = this.$trackStates;
		// An empty list skips the loop and yields false.
		if (!(list instanceof Collection) || !list.isEmpty()) {
			Iterator<com.bitmovin.player.core.q1.h_2> it = list.iterator();
			while (it.hasNext()) {
				if (Intrinsics.areEqual(trackState.a, it.next().a)) {
					return true;
				}
			}
		}
		return false;
	}
}
