/*
 * Suspend lambda taking a period uid, a list of local tracks, a map from combined period ids to
 * track lists and a set of tracks. j copies these inputs into a new instance and runs
 * invokeSuspend at once. invokeSuspend picks the track list of the first map key that matches the
 * uid, combines it with the local tracks through r_2.T, and passes that together with the set to
 * r_2.R, whose result it returns.
 */
package app.subtitle.tracking;

import am.e_2;
import am.i_2;

import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.mediasource.PeriodUid;

import gm.s_2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ul.k_2;
import ul.w_2;

import vl.r_2;
import vl.t_2;

import yl.d_2;

import zl.a_2;

@e_2(c = "com.bitmovin.player.media.subtitle.AvailableSubtitleTrackProcessor$continuouslyProcessLocalSubtitleTracks$2", f = "AvailableSubtitleTrackProcessor.kt", l = {}, m = "invokeSuspend")
public final class LocalTracksMergeLambda extends i_2 implements s_2<Object, Object, Object, Object, Object, Object> {
    public Map tracksByState;
    public PeriodUid state;
    public Set knownTracks;
    public List localTracks;
    public LocalTracksMergeLambda(d_2<? super LocalTracksMergeLambda> continuation) {
        super(5, (d_2) continuation);
    }

    @Override
    public final Object j(Object periodUidArg, Object localTracksArg, Object tracksByStateArg, Object knownTracksArg, Object continuationArg) {
        PeriodUid periodUid = (PeriodUid) periodUidArg;
        List list = (List) localTracksArg;
        Map map = (Map) tracksByStateArg;
        Set set = (Set) knownTracksArg;
        // A new instance per call gives each invocation its own fields, so overlapping calls do
        // not overwrite each other's inputs.
        LocalTracksMergeLambda lambda = new LocalTracksMergeLambda(d_2.of((kotlin.coroutines.Continuation) continuationArg));
        lambda.state = periodUid;
        lambda.localTracks = list;
        lambda.tracksByState = map;
        lambda.knownTracks = set;
        return lambda.invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        PeriodUid periodUid = this.state;
        List list = this.localTracks;
        Map map = this.tracksByState;
        Set set = this.knownTracks;
        // Keys are tried in the map's iteration order and the first match wins; if none matches,
        // obj is left null.
        Iterator it = map.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (CombinedPeriodIdKt.matchesUid((CombinedPeriodId) obj, periodUid)) {
                break;
            }
        }
        // When get returns null, whether because no key matched or because the matched key maps to
        // null, t_2.f takes the place of the period's tracks.
        List periodTracks = (List) map.get((CombinedPeriodId) obj);
        if (periodTracks == null) {
            periodTracks = t_2.f;
        }
        return r_2.R(r_2.T(list, periodTracks), set);
    }
}
