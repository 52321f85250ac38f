package audio.selection;

import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.audio.SelectedAudioProcessor;

import ul.w_2;

final public class SelectedAudioCollector<T> implements vm.e_2 {
    public final SelectedAudioProcessor owner;

    public SelectedAudioCollector(SelectedAudioProcessor selectedAudioProcessor) {
        this.owner = selectedAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        AudioTrackEntry selectedAudio = (AudioTrackEntry) t;
        // Passes both the previous and the new selection to notifyAudioChanges before storing the
        // new one as lastSelectedAudio.
        SelectedAudioProcessor.notifyAudioChanges(this.owner, this.owner.lastSelectedAudio, selectedAudio);
        this.owner.lastSelectedAudio = selectedAudio;
        return w_2.a;
    }
}
