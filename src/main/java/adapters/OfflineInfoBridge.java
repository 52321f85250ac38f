/*
 * Lets one source object serve as a listener event, a predicate, an offline message sink, a
 * promise completion and a consumer. Each method casts source to its own required type. Only
 * accept branches on kind: kind 4 sends a Boolean to the guide activity, and every other kind
 * sends the value to the f_2 helper.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.player.api.event.OfflineEvent;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import app.core.Intrinsics;
import kotlin.jvm.functions.Function1;

import sdk.pendo.io.actions.GuidesManager;
import sdk.pendo.io.activities.PendoGuideVisualActivity;

public final class OfflineInfoBridge implements ListenerSet.Event, sdk.pendo.io.o5.j_2, com.bitmovin.player.core.r.k_2, MethodCallResult, sdk.pendo.io.o5.e_2 {
    public final int kind;
    public final Object source;

    @Override
    public final void onComplete(Exception exception, Object obj) {
        // Completes the promise through the helper, with obj expected to be null or a Void.
        NotifeeApiModule.F((Promise) this.source, exception, (Void) obj);
    }

    @Override
    public final boolean test(Object obj) {
        return GuidesManager.k((Function1) this.source, obj);
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).T0(((SimpleBasePlayer.State) this.source).z);
    }

    @Override
    public final void a(String str) {
        // The source must be the offline license manager; a null manager fails the check before
        // anything is emitted.
        com.bitmovin.player.core.offline3.DefaultOfflineDrmLicenseManager offlineManager = (com.bitmovin.player.core.offline3.DefaultOfflineDrmLicenseManager) this.source;
        Intrinsics.checkNotNullParameter(offlineManager, "this$0");
        // Each incoming message is wrapped in its own offline info event and emitted.
        offlineManager.eventEmitter.u(new OfflineEvent.Info(str));
    }

    public OfflineInfoBridge(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 requires an activity source and a Boolean argument.
                PendoGuideVisualActivity.e((PendoGuideVisualActivity) this.source, (Boolean) obj);
                return;
            default:
                // Every other kind requires a source of type f_2 and an argument of type g_2.
                sdk.pendo.io.n7.f_2.h((sdk.pendo.io.n7.f_2) this.source, (sdk.pendo.io.n7.g_2) obj);
                return;
        }
    }
}
