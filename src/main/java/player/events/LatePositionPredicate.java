/*
 * Tests whether a number lies more than 1000 below thresholdMs.
 */
package player.events;

import functions.UnaryFunction;

import runtime.KotlinLambda;

public final class LatePositionPredicate extends KotlinLambda implements UnaryFunction {
    public final long thresholdMs;

    public LatePositionPredicate(long thresholdMs) {
        super(1);
        this.thresholdMs = thresholdMs;
    }

    @Override
    public final Object invoke(Object obj) {
        // With thresholdMs 5000, 3999 gives true and 4000 gives false.
        return Boolean.valueOf(((Number) obj).longValue() < this.thresholdMs - 1000);
    }
}
