package adstate;

import com.bitmovin.player.core.ads3.AdEventFlows;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import playerevents.CoroutineCallbackListener;
import playerevents.CoroutineEventListener;

/**
 * The ad and error events of one ad item's ads manager, as flows. Events are handed on in the
 * order the manager reports them, in the manager's scope.
 */
public final class AdItemStateImpl implements AdEventFlows {
    public final CoroutineScope scope;
    /**
     * No replay and a buffer of 64 events. When the buffer is full, emit suspends instead of
     * dropping, so nothing is lost but a slow collector holds up the sender.
     */
    public final MutableSharedFlow<AdEvent> adEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<AdErrorEvent> adErrorEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    /**
     * Both listeners are kept in fields so that detach removes the same instances that were added.
     */
    public final AdEvent.AdEventListener eventListener = new CoroutineEventListener(this);
    public final AdErrorEvent.AdErrorListener errorListener = new CoroutineCallbackListener(this);
    /**
     * The attached ads manager, or null when none is attached. It is cleared under this object's
     * lock.
     */
    public AdsManager manager;

    public AdItemStateImpl(CoroutineScope scope) {
        this.scope = scope;
    }

    /**
     * Stops listening to the current ads manager, if one is attached.
     */
    public final synchronized void detach() {
        AdsManager current = manager;
        if (current != null) {
            current.removeAdEventListener(eventListener);
            current.removeAdErrorListener(errorListener);
            // Cleared so that a second detach does nothing.
            manager = null;
        }
    }

    @Override
    public final Flow<AdEvent> getAdEvents() {
        return adEvents;
    }

    @Override
    public final Flow<AdErrorEvent> getAdErrorEvents() {
        return adErrorEvents;
    }

    /** Hands one ad event on to the ad event flow. */
    public static final class EventTask extends EmitTask<AdEvent> {
        public EventTask(AdItemStateImpl owner, AdEvent event, Continuation<?> continuation) {
            super(owner, owner.adEvents, event, continuation);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            // Builds a copy with the same owner and value; obj is not used.
            return new EventTask(owner, value, continuation);
        }
    }

    /** Hands one ad error on to the ad error flow. */
    public static final class CallbackTask extends EmitTask<AdErrorEvent> {
        public CallbackTask(AdItemStateImpl owner, AdErrorEvent event, Continuation<?> continuation) {
            super(owner, owner.adErrorEvents, event, continuation);
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> continuation) {
            return new CallbackTask(owner, value, continuation);
        }
    }

    /**
     * A one-shot coroutine body that emits its value into its flow once. Label 0 means not
     * started, and 1 means resumed after emit suspended.
     */
    abstract static class EmitTask<T> extends SuspendLambda implements Function2<Object, Object, Object> {
        public final AdItemStateImpl owner;
        public final MutableSharedFlow<T> flow;
        public final T value;
        private int label;

        EmitTask(AdItemStateImpl owner, MutableSharedFlow<T> flow, T value, Continuation<?> continuation) {
            super(2, (Continuation) continuation);
            this.owner = owner;
            this.flow = flow;
            this.value = value;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                // If the buffer is full, emit suspends; this returns now, and the body resumes
                // later with label 1.
                if (flow.emit(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } else if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                // Any other label means the body was resumed without ever being started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // Builds a fresh task for each invocation, so every run starts at label 0.
            return ((EmitTask<?>) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
