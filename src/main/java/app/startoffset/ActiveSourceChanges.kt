package app.startoffset

import com.bitmovin.player.core.source.LocalStartOffsetService
import com.bitmovin.player.core.sourceactions.SourceState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import vm.o_2
import vm.x_2

/** Cancels the running start offset job and starts a new one for the newly active source. */
class ActiveSourceChanges(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val offsetService: LocalStartOffsetService,
) : suspend (String?) -> Unit {
    override suspend fun invoke(sourceId: String?) {
        // Cancel the previous source's job first, so only the newest source's offsets are
        // collected.
        jobRef.element?.cancel()
        jobRef.element =
            offsetService.scope.launch {
                // When the offset is handled, the launched job does nothing.
                if (!offsetService.offsetHandled) {
                    val sourceState =
                        offsetService.store.getState(SourceState::class, sourceId)
                    o_2(x_2(sourceState.windowInformation.asStateFlow()))
                        .collect(ForwardingCollector(LocalStartOffsetCollector(offsetService, sourceId)))
                }
            }
    }
}
