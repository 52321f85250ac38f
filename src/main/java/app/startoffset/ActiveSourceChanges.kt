package app.startoffset

import com.bitmovin.player.core.source.k0_2
import com.bitmovin.player.core.sourceactions.v_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import vm.o_2
import vm.x_2

/** Cancels the running start offset job and starts a new one for the newly active source. */
class ActiveSourceChanges(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val offsetService: k0_2,
) : suspend (String?) -> Unit {
    override suspend fun invoke(sourceId: String?) {
        // Cancel the previous source's job first, so only the newest source's offsets are
        // collected.
        jobRef.element?.cancel()
        jobRef.element =
            offsetService.u0.launch {
                // When v0 is set, the launched job does nothing.
                if (!offsetService.v0) {
                    val sourceState =
                        offsetService.f.d(v_2::class, sourceId)
                    o_2(x_2(sourceState.c.a()))
                        .collect(ForwardingCollector(LocalStartOffsetCollector(offsetService, sourceId)))
                }
            }
    }
}
