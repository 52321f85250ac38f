/*
 * Wraps a LoadingState flow so that its collectors never see Unloaded. collect subscribes to the
 * upstream with a collector that forwards every other value downstream, in order.
 */
package com.bitmovin.player.core.sourceactions

import com.bitmovin.player.api.source.LoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that passes on every item except LoadingState.Unloaded.
internal class InitialLoadFilterFlow(private val other: Flow<LoadingState>) : Flow<LoadingState> {
    /**
     * Each collect call builds a new wrapper collector, so the filtering is applied once per
     * downstream collection.
     */
    override suspend fun collect(collector: FlowCollector<LoadingState>) {
        other.collect(InitialLoadFilterCollector(collector))
    }

    private class InitialLoadFilterCollector(private val other: FlowCollector<LoadingState>) : FlowCollector<LoadingState> {
        override suspend fun emit(value: LoadingState) {
            if (value != LoadingState.Unloaded) {
                other.emit(value)
            }
        }
    }
}
