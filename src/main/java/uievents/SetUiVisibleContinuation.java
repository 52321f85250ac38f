/*
 * Coroutine body that shows or hides a WebUiController's web view according to the visible flag
 * captured at construction. invoke makes a fresh instance through create and runs its
 * invokeSuspend with Unit right away. The body never suspends, so the whole change happens within
 * that one call. If the controller has no web view at that moment, the call changes nothing.
 */
package uievents;

import android.view.View;

import com.bitmovin.player.ui.web.bridge.WebUiController;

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
@DebugMetadata(c = "com.bitmovin.player.ui.PlayerUi$setInternalUiVisible$2", f = "PlayerUi.kt", l = {}, m = "invokeSuspend")
public final class SetUiVisibleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // webView is read from the controller when the body runs, not when this object is built, so a
    // view attached in between is still updated.
    public final WebUiController owner;
    public final boolean visible;

    public SetUiVisibleContinuation(WebUiController webUiController, boolean z, Continuation<? super SetUiVisibleContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = webUiController;
        this.visible = z;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before the view is touched.
        ResultKt.throwOnFailure(obj);
        View webView = this.owner.webView;
        if (webView != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hiding also takes the view out of layout
            // rather than just making it invisible.
            webView.setVisibility(this.visible ? 0 : 8);
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same controller and flag; only the continuation differs, and the
        // scope argument is ignored.
        return (Continuation<Unit>) (Continuation) new SetUiVisibleContinuation(this.owner, this.visible, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope coroutineScope = (CoroutineScope) obj;
        SetUiVisibleContinuation setUiVisibleContinuation = (SetUiVisibleContinuation) (Object) create(coroutineScope, (Continuation) obj2);
        Unit kotlinUnit = Unit.INSTANCE;
        setUiVisibleContinuation.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }
}
