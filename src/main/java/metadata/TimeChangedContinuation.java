/*
 * Coroutine body that moves a CueScheduler of MetadataHolder items to the playback position
 * carried by a TimeChanged event. invoke builds a fresh copy through create, then runs that copy's
 * invokeSuspend at once with Unit. The body converts the event's position from seconds to
 * microseconds and hands it to seekTo, finishing without ever suspending, so the seek completes
 * inside the invoke call.
 */
package metadata;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.source3.CueScheduler;
import com.bitmovin.player.core.source3.TimeUnitsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// kotlin.coroutines.jvm.internal.SuspendLambda
// kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object>
@DebugMetadata(c = "com.bitmovin.player.metadata.DefaultMetadataService$onTimeChanged$1$1", f = "MetadataService.kt", l = {}, m = "invokeSuspend")
public final class TimeChangedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CueScheduler<MetadataHolder> metadataFlow;
    public final PlayerEvent.TimeChanged timeChangedEvent;

    // The arity 2 given to SuspendLambda matches the two arguments invoke receives, a scope and a
    // continuation.
    public TimeChangedContinuation(CueScheduler<MetadataHolder> cueScheduler, PlayerEvent.TimeChanged timeChanged, Continuation<? super TimeChangedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.metadataFlow = cueScheduler;
        this.timeChangedEvent = timeChanged;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj carries a failure it is rethrown here, so no seek happens for a failed resume.
        ResultKt.throwOnFailure(obj);
        // The event's field b is a position in seconds while seekTo takes microseconds, so 1.5
        // seconds becomes 1,500,000.
        this.metadataFlow.seekTo(TimeUnitsKt.secondsToMicros(this.timeChangedEvent.b));
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares both captured fields with this instance; the scope argument obj is
        // ignored.
        return (Continuation<Unit>) (Continuation) new TimeChangedContinuation(this.metadataFlow, this.timeChangedEvent, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A new instance runs rather than this one, so per-run coroutine state is never reused
        // between calls.
        TimeChangedContinuation timeChangedContinuation = (TimeChangedContinuation) (Object) create(coroutineScope, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        // The body's result is dropped and Unit returned, which matches because invokeSuspend
        // returns Unit itself.
        timeChangedContinuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }
}
