/*
 * Holds a kind and a target. Only accept branches on kind, and each callback casts target to its
 * own type: a handler object for accept, a player state for invoke, a promise for onComplete, or
 * the source factory config for onFormatChanged.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import org.json.JSONException;

public final class SwitchingCallback implements ListenerSet.Event, PlayerTrackSelector.FormatListener, MethodCallResult, sdk.pendo.io.o5.e_2 {
    public final int kind;
    public final Object target;

    public SwitchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // Kind 4 routes to d on one handler class and any other kind to e on another, so the
        // target must match the chosen kind.
        switch (this.kind) {
            case 4:
                sdk.pendo.io.p8.f_2.d((sdk.pendo.io.p8.f_2) this.target, (sdk.pendo.io.q8.g0_2) obj);
                return;
            default:
                sdk.pendo.io.x7.c_2.e((sdk.pendo.io.x7.c_2) this.target, (sdk.pendo.io.q8.g0_2) obj);
                return;
        }
    }

    /**
     * Passes the state's f to O0 on each listener.
     */
    @Override
    public final void invoke(Object obj) {
        int utilValue = Util.a;
        ((Player.Listener) obj).O0(((SimpleBasePlayer.State) this.target).f);
    }

    @Override
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.y((Promise) this.target, exc, (Void) obj);
    }

    /**
     * Looks up the source by the id in str. The warning is raised only when that source exists and
     * exposes analytics; otherwise the format change is dropped. The message ends with the
     * format's string form.
     */
    @Override
    public final void onFormatChanged(String str, Format format) {
        SourceFactoryConfig sourceFactoryConfig = (SourceFactoryConfig) this.target;
        InternalSource trackByLabel = sourceFactoryConfig.sourceProvider.getSourceOrNull(str);
        SourceEventListener analytics = trackByLabel != null ? trackByLabel.getAnalytics() : null;
        if (analytics != null) {
            analytics.forwardWarning(new SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Track not supported for automatic adaptive selection: " + format));
        }
    }
}
