/*
 * Collects a stream of audio qualities. For each one it finds the selected-audio entry of the
 * period now playing. It re-dispatches that entry to the store when ql2.a holds for the default
 * quality, or for the entry's quality while that quality is auto-selected.
 */
package player.audio.quality;

import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor;

import java.util.Iterator;

import app.core.ql2;

import ul.w_2;

import vm.e_2;

// A kivalasztott hangminoseg alapjan frissiti az aktualis periodus hangsavjat.
public final class AudioQualityCollector<T> implements e_2 {
    public final AutoPreferredAudioQualityProcessor processor;

    public AudioQualityCollector(AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor) {
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object emit(Object value, yl.d_2 continuation) {
        AudioQuality audioQuality = (AudioQuality) value;
        // Linear scan over the period ids in selectedAudio, stopping at the first whose uid
        // matches playingPeriodId; later matches are never looked at.
        Iterator it = this.processor.store.getSourceState().selectedAudio.getValue().keySet().iterator();
        Object candidate;
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (CombinedPeriodIdKt.matchesUid((CombinedPeriodId) candidate, this.processor.store.getSourceState().playingPeriodId.getValue())) {
                break;
            }
        }
        CombinedPeriodId combinedPeriodId = (CombinedPeriodId) candidate;
        // If no selected period matches the playing one, the emission ends without a dispatch.
        if (combinedPeriodId == null) {
            return w_2.a;
        }
        AudioTrackEntry audioTrackEntry = this.processor.store.getSourceState().selectedAudio.getValue().get(combinedPeriodId);
        if (audioTrackEntry == null) {
            return w_2.a;
        }
        boolean areEqual = ql2.a(audioQuality, AudioQualityDefaults.DEFAULT_QUALITY);
        boolean matchesSelected = ql2.a(audioQuality, audioTrackEntry.quality) && audioTrackEntry.isQualityAutoSelected;
        // Example: a quality that fails the default check and equals the entry's quality, but with
        // isQualityAutoSelected false, is skipped.
        if (!areEqual && !matchesSelected) {
            return w_2.a;
        }
        AutoPreferredAudioQualityProcessor owner = this.processor;
        // The action carries the entry's own track and quality, not the emitted value; the
        // default-quality result goes in as the last argument.
        owner.store.dispatch(new SourceAction.UpdateSelectedAudio(owner.sourceId, combinedPeriodId, audioTrackEntry.track, audioTrackEntry.quality, areEqual));
        return w_2.a;
    }
}
