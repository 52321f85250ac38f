/*
 * Wraps one target whose type depends on the interface used to call the adapter: player state for
 * listener events, an event registry, a promise, a DRM exception, or a bottom-sheet drag handle.
 * Each method casts target to the type it needs, so calling through an interface that does not
 * match the target throws ClassCastException.
 */
package adapters;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.facebook.react.bridge.Promise;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import io.invertase.notifee.NotifeeApiModule;

public final class CallbackAdapter implements ListenerSet.Event, Consumer, AccessibilityViewCommand, xf.b_2, MethodCallResult {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        v0.r0_2 playerState = (v0.r0_2) this.target;
        Player.Listener playerListener = (Player.Listener) listener;
        int ignored = com.bitmovin.media3.exoplayer.a_2.m0;
        // Each player listener receives the value of k() from the wrapped state.
        playerListener.V0(playerState.k());
    }

    @Override
    public final void a(xf.a_2 event) {
        uf.b_2 eventRegistry = (uf.b_2) this.target;
        synchronized (eventRegistry) {
            // When the registry's current sink is an xf.c_2, the event is also kept in list c. In
            // either case it is then forwarded to the sink, all under the registry's lock so
            // recording and delivery cannot interleave with other threads.
            if (eventRegistry.b instanceof xf.c_2) {
                eventRegistry.c.add(event);
            }
            eventRegistry.b.a(event);
        }
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exception, Object result) {
        NotifeeApiModule.s((Promise) this.target, exception, (Void) result);
    }

    @Override // com.bitmovin.media3.common.util.Consumer
    public final void accept(Object dispatcher) {
        // Hands the wrapped exception to each DRM event dispatcher through its e method.
        Exception exception = (Exception) this.target;
        ((DrmSessionEventListener.EventDispatcher) dispatcher).e(exception);
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
        int ignored = BottomSheetDragHandleView.y0;
        // The command's result is whatever the drag handle's a() returns; the view and command
        // arguments are not used.
        return handleView.a();
    }
}
