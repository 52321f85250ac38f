package com.bitmovin.player.ui.web.bridge;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import app.core.Intrinsics;

import builders.BuildersKt;

import channels.ChannelSettings;
import channels.OverflowPolicy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutinecontext.EmptyContext;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import kotlinx.coroutines.Job;

import flow.CombineFlow;
import kotlinx.coroutines.flow.Flow;
import flow.FlowContextPair;
import flow.MutableStateFlow;
import flow.SessionHolder;
import flow.SharedStateFlow;
import flow.SharingCollector;
import flow.SharingOptions;
import flow.SharingStarts;

import flowfusion.FusedFlow;

import kotlin.jvm.functions.Function2;

import jvm.Reflection;

import java.util.Objects;

import base.KotlinUnit;

import uievents.ResetVisibleFlagAction;
import uievents.SetVisibleFlagAction;
import uievents.VisibilityCollector;
import uievents.VisibleCombineContinuation;

/**
 * Keeps two boolean state flows: visibleState starts true and hiddenState starts false. It
 * combines them and shares the result as uiState, a state flow that starts true, in a coroutine
 * scope from scopeProvider. Player events Active and AdBreakFinished go to SetVisibleFlagAction
 * and AdBreakStarted goes to ResetVisibleFlagAction, both attached through setEmitter. A
 * VisibilityCollector runs in the same scope. dispose detaches the listeners and cancels the
 * scope, which ends the sharing job and the collector together.
 */
public final class WebUiStateBinder implements Disposable {
    public EventEmitter<Event> emitter;
    /**
     * Suspend callback supplied by the creator; WebUiController passes a SetUiVisibleReference.
     */
    public final Function2<Boolean, Continuation<? super KotlinUnit>, Object> visibilityHandler;
    public final ResetVisibleFlagAction adBreakListener;
    public final SetVisibleFlagAction activeListener;
    public final SharedStateFlow uiState;
    public final CoroutineScope scope;
    public final SessionHolder visibleState;
    public final SessionHolder hiddenState;

    public WebUiStateBinder(ScopeProvider scopeProvider, EventEmitter eventEmitter, Function2 visibilityHandler) {
        this.visibilityHandler = visibilityHandler;
        // Launch mode used only when the sharing strategy equals the eager one; otherwise 4 is
        // passed.
        int startMode = 1;
        MutableStateFlow visibleFlow = com.facebook.imageformat.d_2.a(true);
        this.visibleState = (SessionHolder) visibleFlow;
        MutableStateFlow hiddenFlow = com.facebook.imageformat.d_2.a(false);
        this.hiddenState = (SessionHolder) hiddenFlow;
        this.scope = scopeProvider.a(null);
        this.activeListener = new SetVisibleFlagAction(this);
        this.adBreakListener = new ResetVisibleFlagAction(this);
        // Combine both visibility flags and share the result as a state flow in the scope
        VisibleCombineContinuation combineTransform = new VisibleCombineContinuation(null);
        CombineFlow combinedFlow = new CombineFlow(visibleFlow, hiddenFlow, combineTransform);
        SharingOptions started = new SharingOptions(0L, Long.MAX_VALUE);
        Boolean initialValue = Boolean.TRUE;
        OverflowPolicy overflowPolicy = OverflowPolicy.SUSPEND;
        Objects.requireNonNull(ChannelSettings.factory);
        int defaultCapacity = ChannelSettings.Defaults.capacity;
        FlowContextPair flowWithContext;
        // A fusible combined flow is shared through its upstream with its own context, skipping
        // its operator layer; any other flow is shared as is with an empty context.
        fused: {
            if ((Object) combinedFlow instanceof FusedFlow) {
                FusedFlow fusedFlow = (FusedFlow) (Object) combinedFlow;
                Flow upstream = fusedFlow.dropOperators();
                if (upstream != null) {
                    int capacity = fusedFlow.capacity;
                    if (capacity == -3 || capacity == -2 || capacity == 0) {
                        OverflowPolicy fusedOverflow = fusedFlow.overflow;
                    }
                    CoroutineContext fusedContext = fusedFlow.context;
                    flowWithContext = new FlowContextPair<>(upstream, fusedContext);
                    break fused;
                }
            }
            EmptyContext emptyContext = EmptyContext.INSTANCE;
            flowWithContext = new FlowContextPair<>(combinedFlow, emptyContext);
        }
        // Seeds uiState with true, so readers see true before the combined flow first emits.
        MutableStateFlow stateFlow = com.facebook.imageformat.d_2.a(initialValue);
        CoroutineContext sharingContext = flowWithContext.context;
        Flow upstreamFlow = flowWithContext.flow;
        Job job = BuildersKt.p(this.scope, sharingContext, !Intrinsics.a(started, SharingStarts.Companion.eagerly) ? 4 : startMode,
                new SharingCollector(started, upstreamFlow, stateFlow, initialValue, null));
        this.uiState = new SharedStateFlow<>(stateFlow, job);
        setEmitter(eventEmitter);
        // Launched in the same scope, so cancelling the scope in dispose stops it too.
        BuildersKt.q(this.scope, null, 0, new VisibilityCollector(this, null), 3);
    }

    /**
     * Listeners come off first, then the scope is cancelled, ending the sharing job and the
     * collector.
     */
    @Override // com.bitmovin.player.base.internal.Disposable
    public final void dispose() {
        setEmitter(null);
        CoroutineScopes.cancel(this.scope);
    }

    /**
     * Both listeners are removed from the previous emitter before being added to the new one; null
     * only detaches. activeListener is registered twice, for Active and for AdBreakFinished.
     */
    public final void setEmitter(EventEmitter<Event> eventEmitter) {
        EventEmitter<Event> eventEmitter2 = this.emitter;
        SetVisibleFlagAction controllerActiveListener = this.activeListener;
        ResetVisibleFlagAction controllerAdBreakListener = this.adBreakListener;
        if (eventEmitter2 != null) {
            eventEmitter2.o(controllerActiveListener);
            eventEmitter2.o(controllerAdBreakListener);
        }
        if (eventEmitter != null) {
            eventEmitter.f(Reflection.a(PlayerEvent.Active.class), controllerActiveListener);
            eventEmitter.f(Reflection.a(PlayerEvent.AdBreakStarted.class), controllerAdBreakListener);
            eventEmitter.f(Reflection.a(PlayerEvent.AdBreakFinished.class), controllerActiveListener);
        }
        this.emitter = eventEmitter;
    }
}
