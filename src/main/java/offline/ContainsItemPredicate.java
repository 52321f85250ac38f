/*
 * Predicate that takes a TrackStateEntry and returns true when its element is one of the allowed
 * items supplied at construction.
 */
package offline;

import com.bitmovin.player.core.download3.Persistable;
import com.bitmovin.player.core.download3.TrackStateEntry;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import java.util.List;

public final class ContainsItemPredicate extends KotlinLambda implements Function1 {
	public final List<Persistable<?>> $allowedItems;

	public ContainsItemPredicate(List<? extends Persistable<?>> list) {
		super(1);
		// The cast does not copy the list, so later changes to the caller's list change the
		// result.
		this.$allowedItems = (List<Persistable<?>>) (List) list;
	}

	@Override
	public final Object invoke(Object value) {
		TrackStateEntry trackState = (TrackStateEntry) value;
		return this.$allowedItems.contains(trackState.element);
	}
}
