/*
 * Takes a PeriodUid plus two maps keyed by CombinedPeriodId and finds the first key of the first
 * map that CombinedPeriodIdKt.matchesUid accepts for that uid. It returns that key's track map
 * together with the second map's entry for the same key. invoke copies its three arguments into a
 * new instance and runs invokeSuspend at once, so each call works on its own fields.
 */
package audio.selection;

import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.mediasource.PeriodUid;

import gm.r_2;

import java.util.Iterator;
import java.util.Map;

import ul.w_2;

import vl.u_2;

@am.e_2(c = "com.bitmovin.player.media.audio.AvailableAudioProcessor$continuouslyProcessLocalAudio$2", f = "AvailableAudioProcessor.kt", l = {}, m = "invokeSuspend")
final public class LocalAudioAvailabilityLambda extends am.i_2 implements r_2<Object, Object, Object, Object, Object> {
    public PeriodUid audioState;
    public Map trackLists;
    public Map selectedTracks;

    public LocalAudioAvailabilityLambda(yl.d_2<? super LocalAudioAvailabilityLambda> $completion) {
        super(4, (yl.d_2) $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LocalAudioAvailabilityLambda localAudioAvailabilityLambda = new LocalAudioAvailabilityLambda(yl.d_2.of((kotlin.coroutines.Continuation) obj4));
        localAudioAvailabilityLambda.audioState = (PeriodUid) obj;
        localAudioAvailabilityLambda.trackLists = (Map) obj2;
        localAudioAvailabilityLambda.selectedTracks = (Map) obj3;
        return localAudioAvailabilityLambda.invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        zl.a_2 coroutineSuspended = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b($result);
        PeriodUid audioState = this.audioState;
        Map trackLists = this.trackLists;
        Map selectedTracks = this.selectedTracks;
        CombinedPeriodId matchedPeriodId = null;
        Iterator it = trackLists.keySet().iterator();
        // The iteration order of trackLists decides which key wins when several match; with no
        // match, matchedPeriodId stays null.
        while (true) {
            if (!it.hasNext()) {
                break;
            } else {
                CombinedPeriodId periodId = (CombinedPeriodId) it.next();
                if (CombinedPeriodIdKt.matchesUid(periodId, audioState)) {
                    matchedPeriodId = periodId;
                    break;
                }
            }
        }
        // If no key matched, both lookups use a null key, so the result depends on whether the
        // maps hold a null entry; a missing track map is replaced by u_2.f.
        Map trackList = (Map) trackLists.get(matchedPeriodId);
        if (trackList == null) {
            trackList = u_2.f;
        }
        return new ul.i_2<>(trackList, selectedTracks.get(matchedPeriodId));
    }
}
