/*
 * Given a PeriodUid and a map of tracks, returns the tracks entry for the first period id among
 * the owner store's selectedAudio keys that matches the uid. invoke builds a fresh instance
 * holding the owner, the uid and the map, then evaluates it at once, so calls share only the
 * owner.
 */
package audio.selection;

import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.audio.SelectedAudioProcessor;

import gm.q_2;

import java.util.Iterator;
import java.util.Map;

import ul.w_2;

@am.e_2(c = "com.bitmovin.player.media.audio.SelectedAudioProcessor$continuouslyProcessLocalSelectedAudio$2", f = "SelectedAudioProcessor.kt", l = {}, m = "invokeSuspend")
final public class LocalSelectedAudioLambda extends am.i_2 implements q_2<Object, Object, Object, Object> {
    public PeriodUid state;
    public Map tracks;
    public final SelectedAudioProcessor owner;

    public LocalSelectedAudioLambda(SelectedAudioProcessor selectedAudioProcessor, yl.d_2<? super LocalSelectedAudioLambda> $completion) {
        super(3, (yl.d_2) $completion);
        this.owner = selectedAudioProcessor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LocalSelectedAudioLambda localSelectedAudioLambda = new LocalSelectedAudioLambda(this.owner, yl.d_2.of((kotlin.coroutines.Continuation) obj3));
        localSelectedAudioLambda.state = (PeriodUid) obj;
        localSelectedAudioLambda.tracks = (Map) obj2;
        return localSelectedAudioLambda.invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        zl.a_2 coroutineSuspended = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b($result);
        PeriodUid state = this.state;
        Map tracks = this.tracks;
        // The keys come from the store's current source state, not from the tracks map, so a
        // matching key may still be absent from tracks and yield null.
        Iterator<CombinedPeriodId> it = this.owner.store.getSourceState().selectedAudio.getValue().keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                CombinedPeriodId periodId = it.next();
                if (CombinedPeriodIdKt.matchesUid(periodId, state)) {
                    return tracks.get(periodId);
                }
            } else {
                // With no matching key the lookup falls back to tracks.get(null), which is null
                // unless the map holds a null key.
                return tracks.get(null);
            }
        }
    }
}
