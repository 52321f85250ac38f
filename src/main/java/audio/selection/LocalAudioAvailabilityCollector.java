/*
 * Receives each emitted value carrying a track map and an optional selected AudioTrackEntry, and
 * passes both to AvailableAudioProcessor.emitChanges. It then writes three fields of the held
 * processor: trackQualities gets the map, tracks gets t_2.f, and qualities gets the map entry for
 * the selected track.
 */
package audio.selection;

import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.audio.AvailableAudioProcessor;

import java.util.List;
import java.util.Map;

import ul.w_2;

import vl.t_2;

final public class LocalAudioAvailabilityCollector<T> implements vm.e_2 {
    public final AvailableAudioProcessor player;

    public LocalAudioAvailabilityCollector(AvailableAudioProcessor availableAudioProcessor) {
        this.player = availableAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        ul.i_2 pair = (ul.i_2) t;
        Map thisTrackMap = (Map) pair.f;
        AudioTrackEntry selectedAudio = (AudioTrackEntry) pair.s;
        AvailableAudioProcessor.emitChanges(this.player, thisTrackMap, selectedAudio != null ? selectedAudio.track : null);
        // The map is stored after emitChanges has been given it together with the selection.
        this.player.trackQualities = thisTrackMap;
        AvailableAudioProcessor availableAudioProcessor = this.player;
        List listOfTracksFromDisplayedAudio = t_2.f;
        availableAudioProcessor.tracks = listOfTracksFromDisplayedAudio;
        AvailableAudioProcessor selectedTracksTarget = this.player;
        if (selectedAudio != null) {
            Object selectedTracks = thisTrackMap.get(selectedAudio.track);
            // A null selection or a missing key leaves qualities as t_2.f; a present entry must be
            // a List or the cast fails.
            listOfTracksFromDisplayedAudio = selectedTracks != null ? (List) selectedTracks : listOfTracksFromDisplayedAudio;
        }
        selectedTracksTarget.qualities = listOfTracksFromDisplayedAudio;
        return w_2.a;
    }
}
