/*
 * Coroutine body that runOnAppThread passes to withContext together with the application-thread
 * dispatcher. Once it is resumed on that dispatcher, it runs the wrapped callback and returns the
 * callback's value as the coroutine's result. The body never suspends.
 */
package com.bitmovin.player.core.playback2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import functions.PreparedCallback;

import runtime.KotlinUnit;
import runtime.ResultFailures;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspending.SuspendLambda;

@DebugMetadata(c = "com.bitmovin.player.exoplayer.DefaultBitmovinExoPlayer$runOnAppThread$1", f = "DefaultBitmovinExoPlayer.kt", l = {}, m = "invokeSuspend")
public final class RunOnAppThreadAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PreparedCallback action;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultFailures.throwOnFailure(result);
        return action.invoke();
    }

    public RunOnAppThreadAction(PreparedCallback action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RunOnAppThreadAction(action, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunOnAppThreadAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }
}
