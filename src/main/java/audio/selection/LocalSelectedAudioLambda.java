package audio.selection;

import com.bitmovin.player.core.mediasource.s_2;
import com.bitmovin.player.core.mediasource.y_2;
import com.bitmovin.player.core.mediasource.z_2;
import com.bitmovin.player.core.audio.n_2;

import gm.q_2;

import java.util.Iterator;
import java.util.Map;

import ul.w_2;

@am.e_2(c = "com.bitmovin.player.media.audio.SelectedAudioProcessor$continuouslyProcessLocalSelectedAudio$2", f = "SelectedAudioProcessor.kt", l = {}, m = "invokeSuspend")
final public class LocalSelectedAudioLambda extends am.i_2 implements q_2 {
    public y_2 state;
    public Map tracks;
    public final n_2 owner;

    public LocalSelectedAudioLambda(n_2 selectedAudioProcessor, yl.d_2<? super LocalSelectedAudioLambda> $completion) {
        super(3, (yl.d_2) $completion);
        this.owner = selectedAudioProcessor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LocalSelectedAudioLambda localSelectedAudioLambda = new LocalSelectedAudioLambda(this.owner, (yl.d_2) obj3);
        localSelectedAudioLambda.state = (y_2) obj;
        localSelectedAudioLambda.tracks = (Map) obj2;
        return localSelectedAudioLambda.invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        zl.a_2 coroutineSuspended = zl.a_2.COROUTINE_SUSPENDED;
        ul.k_2.b($result);
        y_2 state = this.state;
        Map tracks = this.tracks;
        // Walks the period keys of the owner's current value and returns the tracks of the first
        // period matching the state.
        Iterator<s_2> it = this.owner.f.b().o.getValue().keySet().iterator();
        while (true) {
            if (it.hasNext()) {
                s_2 periodId = it.next();
                if (z_2.a(periodId, state)) {
                    return tracks.get(periodId);
                }
            } else {
                // With no matching period the null key is looked up, which returns null unless the
                // map holds a null entry.
                return tracks.get(null);
            }
        }
    }
}
