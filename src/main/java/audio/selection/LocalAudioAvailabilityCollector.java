package audio.selection;

import java.util.List;
import java.util.Map;

import ul.w_2;

import vl.t_2;

final public class LocalAudioAvailabilityCollector<T> implements vm.e_2 {
    public final com.bitmovin.player.core.y0.d_2 player;

    public LocalAudioAvailabilityCollector(com.bitmovin.player.core.y0.d_2 availableAudioProcessor) {
        this.player = availableAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        // The pair's first element is the track map and its second the selected audio, which may
        // be null.
        ul.i_2 pair = (ul.i_2) t;
        Map thisTrackMap = (Map) pair.f;
        com.bitmovin.player.core.o.a_2 selectedAudio = (com.bitmovin.player.core.o.a_2) pair.s;
        com.bitmovin.player.core.y0.d_2.e(this.player, thisTrackMap, selectedAudio != null ? selectedAudio.a : null);
        // The map is stored after d_2.e has been given it together with the selection.
        this.player.u0 = thisTrackMap;
        com.bitmovin.player.core.y0.d_2 availableAudioProcessor = this.player;
        // Starts from t_2.f; it stays so when nothing is selected or the selection has no entry in
        // the map.
        List listOfTracksFromDisplayedAudio = t_2.f;
        availableAudioProcessor.v0 = listOfTracksFromDisplayedAudio;
        com.bitmovin.player.core.y0.d_2 selectedTracksTarget = this.player;
        if (selectedAudio != null) {
            Object selectedTracks = thisTrackMap.get(selectedAudio.a);
            listOfTracksFromDisplayedAudio = selectedTracks != null ? (List) selectedTracks : listOfTracksFromDisplayedAudio;
        }
        selectedTracksTarget.w0 = listOfTracksFromDisplayedAudio;
        return w_2.a;
    }
}
