/*
 * Adds to a readable state an update that derives the new value from the old one.
 */
package com.bitmovin.player.core.sourceactions;

public interface MutableStateValue<T> extends ReadOnlyState<T> {
    void update(kotlin.jvm.functions.Function1<? super T, ? extends T> transform);
}
