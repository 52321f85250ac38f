/*
 * For each emitted AudioTrack, wraps the track in an AudioTrackEntry with null and true as its
 * other arguments, or uses null when the track is null. It hands the owner's previous and new
 * entries to notifyAudioChanges.
 */
package audio.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.audio.SelectedAudioProcessor;

import ul.w_2;

final public class SelectedTrackCollector<T> implements vm.e_2 {
    public final SelectedAudioProcessor owner;

    public SelectedTrackCollector(SelectedAudioProcessor selectedAudioProcessor) {
        this.owner = selectedAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        AudioTrack track = (AudioTrack) t;
        SelectedAudioProcessor processor = this.owner;
        AudioTrackEntry audio = track != null ? new AudioTrackEntry(track, null, true) : null;
        // The previous value must be read before the assignment below, or both arguments would be
        // the new entry.
        SelectedAudioProcessor.notifyAudioChanges(processor, processor.lastSelectedAudio, audio);
        processor.lastSelectedAudio = audio;
        return w_2.a;
    }
}
