/*
 * Wraps one target object for two callbacks. accept passes it, as a UnaryFunction, together with
 * the value to a static method, and invoke delivers it, as TrackSelectionParameters, to each
 * Player.Listener.
 */
package adapters;

import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.TrackSelectionParameters;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionUtil;

import functions.UnaryFunction;

public final class TrackSelectionParamsEvent implements ListenerSet.Event, TrackSelectionUtil.AdaptiveTrackSelectionFactory, sdk.pendo.io.o5.e_2 {
    public final Object target;

    public TrackSelectionParamsEvent(Object obj, int i) {
        this.target = obj;
    }

    @Override // sdk.pendo.io.o5.e_2
    public final void accept(Object obj) {
        sdk.pendo.io.t8.b_2.c((UnaryFunction) this.target, obj);
    }

    @Override // com.bitmovin.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.target;
        int i = com.bitmovin.media3.exoplayer.a_2.m0;
        // The stored parameters go unchanged to the listener's T; a target of another type fails
        // with ClassCastException at the cast above.
        listener.T(trackSelectionParameters);
    }
}
