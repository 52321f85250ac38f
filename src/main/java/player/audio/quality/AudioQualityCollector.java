package player.audio.quality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.mediasource.s_2;
import com.bitmovin.player.core.mediasource.z_2;
import com.bitmovin.player.core.sourceactions.u_2;
import com.bitmovin.player.core.audioquality.d_2;

import java.util.Iterator;

import app.core.ql2;

import ul.w_2;

import vm.e_2;

// A kivalasztott hangminoseg alapjan frissiti az aktualis periodus hangsavjat.
public final class AudioQualityCollector<T> implements e_2 {
    public final d_2 processor;

    public AudioQualityCollector(d_2 autoPreferredAudioQualityProcessor) {
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object emit(Object value, yl.d_2 continuation) {
        AudioQuality audioQuality = (AudioQuality) value;
        Iterator it = this.processor.s.b().o.getValue().keySet().iterator();
        Object candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (z_2.a((s_2) candidate, this.processor.s.b().e.getValue())) {
                break;
            }
        }
        s_2 combinedPeriodId = (s_2) candidate;
        if (combinedPeriodId == null) {
            return w_2.a;
        }
        com.bitmovin.player.core.o.a_2 audioTrackEntry = this.processor.s.b().o.getValue().get(combinedPeriodId);
        if (audioTrackEntry == null) {
            return w_2.a;
        }
        // An update is sent only when the quality equals the l1 constant, or equals the entry's b
        // while the entry's c is true. The last argument tells which case applied.
        boolean areEqual = ql2.a(audioQuality, com.bitmovin.player.core.z0.a_2.l1);
        boolean matchesSelected = ql2.a(audioQuality, audioTrackEntry.b) && audioTrackEntry.c;
        if (!areEqual && !matchesSelected) {
            return w_2.a;
        }
        d_2 owner = this.processor;
        owner.s.a(new u_2.v_2(owner.f, combinedPeriodId, audioTrackEntry.a, audioTrackEntry.b, areEqual));
        return w_2.a;
    }
}
