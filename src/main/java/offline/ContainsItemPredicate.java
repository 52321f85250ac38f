package offline;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import java.util.List;

/**
 * True when the track state's item is in the allowed list. Matching uses the list's contains, so
 * an empty list matches nothing.
 */
public final class ContainsItemPredicate extends KotlinLambda implements Function1 {
	public final List<com.bitmovin.player.core.q1.e_2<?>> $allowedItems;

	public ContainsItemPredicate(List<? extends com.bitmovin.player.core.q1.e_2<?>> list) {
		super(1);
		this.$allowedItems = (List<com.bitmovin.player.core.q1.e_2<?>>) (List) list;
	}

	@Override
	public final Object invoke(Object value) {
		com.bitmovin.player.core.q1.h_2 trackState = (com.bitmovin.player.core.q1.h_2) value;
		return this.$allowedItems.contains(trackState.a);
	}
}
