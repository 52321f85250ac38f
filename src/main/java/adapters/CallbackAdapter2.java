/*
 * Adapts one stored target object to five unrelated callback interfaces, so a single class can act
 * as a consumer, a listener event, a display listener, a completion handler or a close listener.
 * Each method casts target to the type its interface needs, so an instance only works for the
 * callback that matches the object it was built with; any other call fails with
 * ClassCastException. The display callback recomputes two timing fields on a
 * VideoFrameReleaseHelper from the refresh rate. The other methods forward their argument,
 * together with the target, to another method.
 */
package adapters;

import android.os.Bundle;
import android.view.Display;

import androidx.appcompat.widget.SearchView;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.SimpleBasePlayer;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.video.VideoFrameReleaseHelper;
import com.facebook.react.bridge.Promise;
import com.swmansion.rnscreens.SearchBarView;

import events.SearchCloseEvent;

import io.invertase.notifee.NotifeeApiModule;

import java.util.Objects;

import sdk.pendo.io.activities.PendoGateActivity;

public final class CallbackAdapter2 implements ListenerSet.Event, VideoFrameReleaseHelper.DisplayHelper.Listener, SearchView.OnCloseListener, MethodCallResult, sdk.pendo.io.o5.e_2 {
    public final Object target;

    public CallbackAdapter2(Object obj) {
        this.target = obj;
    }

    @Override // sdk.pendo.io.o5.e_2
    public final void accept(Object obj) {
        // Passes the stored target as the first String and the accepted value as the second; a
        // non-String in either place throws ClassCastException at the cast.
        PendoGateActivity.b((String) this.target, (String) obj);
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        listener.N0(((SimpleBasePlayer.State) this.target).o);
    }

    @Override // com.bitmovin.media3.exoplayer.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void a(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(videoFrameReleaseHelper);
        if (display != null) {
            // Converts the refresh rate in Hz to a frame period in nanoseconds, truncated by the
            // long cast; at 60 Hz, 1.0E9 / 60 = 16666666.67 gives k = 16666666.
            videoFrameReleaseHelper.k = (long) (1.0E9d / display.getRefreshRate());
            // Takes 80 percent of k, multiplying before dividing so integer division loses less; k
            // = 16666666 gives l = 1333333280 / 100 = 13333332.
            videoFrameReleaseHelper.l = (videoFrameReleaseHelper.k * 80L) / 100L;
        } else {
            Log.h("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display both fields get the same sentinel value, so no period from an
            // earlier display is kept.
            videoFrameReleaseHelper.k = -9223372036854775807L;
            videoFrameReleaseHelper.l = -9223372036854775807L;
        }
    }

    @Override // app.miraren.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        NotifeeApiModule.t((Promise) this.target, exc, (Bundle) obj);
    }

    @Override // androidx.appcompat.widget.SearchView.OnCloseListener
    public final boolean onClose() {
        SearchBarView searchBarView = (SearchBarView) this.target;
        int i = SearchBarView.B0;
        searchBarView.i(new SearchCloseEvent(searchBarView.getId()));
        // Returning false leaves SearchView's default close handling in place after the close
        // event has been sent.
        return false;
    }
}
