package audio.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.audio.n_2;

import ul.w_2;

final public class SelectedTrackCollector<T> implements vm.e_2 {
    public final n_2 owner;

    public SelectedTrackCollector(n_2 selectedAudioProcessor) {
        this.owner = selectedAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        AudioTrack track = (AudioTrack) t;
        n_2 processor = this.owner;
        // A remote track is wrapped with a null second field and true; a null track clears the
        // selection.
        com.bitmovin.player.core.o.a_2 audio = track != null ? new com.bitmovin.player.core.o.a_2(track, null, true) : null;
        n_2.e(processor, processor.u0, audio);
        processor.u0 = audio;
        return w_2.a;
    }
}
