/*
 * Binds WebUiController's setInternalUiVisible as a two-argument function of a Boolean and a
 * Continuation, so that WebUiStateBinder can call it as its visibility handler.
 */
package com.bitmovin.player.ui.web.bridge;

import builders.BuildersKt;

import kotlin.coroutines.Continuation;

import coroutines.MainDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import dispatch.Dispatchers;

import kotlin.jvm.functions.Function2;

import jvm.FunctionReference;

import java.util.Objects;

import base.KotlinUnit;

import uievents.SetUiVisibleContinuation;

public final class SetUiVisibleReference extends FunctionReference implements Function2 {
    /**
     * Arity 2, with the given controller as the bound receiver.
     */
    public SetUiVisibleReference(Object obj) {
        super(2, obj, WebUiController.class, "setInternalUiVisible", "setInternalUiVisible(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object visible, Object continuationArg) {
        boolean p0 = (Boolean) visible;
        Continuation continuation = (Continuation) continuationArg;
        WebUiController controller = (WebUiController) this.receiver;
        // Throws NullPointerException when the reference was built without a receiver.
        Objects.requireNonNull(controller);
        MainDispatcher mainDispatcher = MainDispatcher.INSTANCE;
        Object objSetInternalUiVisible = BuildersKt.z(Dispatchers.a, new SetUiVisibleContinuation(controller, p0, null), continuation);
        // Follows the Kotlin suspend convention: the suspension marker passes up to the caller,
        // and any other result is replaced by Unit.
        return objSetInternalUiVisible == CoroutineSingletons.COROUTINE_SUSPENDED ? objSetInternalUiVisible : KotlinUnit.INSTANCE;
    }
}
