package app.startoffset

import com.bitmovin.player.core.cast2.WindowInformation
import com.bitmovin.player.core.source.LocalStartOffsetService
import kotlinx.coroutines.flow.FlowCollector

/** Applies the start offset of a source to each window the source reports. */
internal class LocalStartOffsetCollector(
    private val offsetService: LocalStartOffsetService,
    private val sourceId: String?,
) : FlowCollector<WindowInformation> {
    override suspend fun emit(value: WindowInformation) {
        // sourceId must be set before anything is emitted. Otherwise !! throws
        // NullPointerException.
        offsetService.applyStartOffset(sourceId!!, value, true)
    }
}

/** Passes every value on to the given collector. */
internal class ForwardingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Returns only after the wrapped collector has handled the value.
        collector.emit(value)
    }
}
