package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.audio.AudioTrackEntry;

import java.util.Map;

import gm.l_2;
import hm.q_2;
import ul.i_2;
import vl.e0_2;

public final class AudioTrackMapLookup extends q_2 implements l_2 {
    public final SourceAction action;


    public AudioTrackMapLookup(SourceAction action) {
        super(1);
        this.action = action;
    }


    /**
     * Returns e0_2.Q of the map and a pair of the action's key and its entry.
     */
    @Override
    public final Object invoke(Object it) {
        // The argument must be a Map and the action an UpdateSelectedAudio, or these casts throw
        // ClassCastException.
        Map map = (Map) it;
        SourceAction.UpdateSelectedAudio setAudioTrack = (SourceAction.UpdateSelectedAudio) this.action;
        AudioTrack audioTrack = setAudioTrack.track;
        // A missing audio track is stored as a null entry for the key.
        return e0_2.Q(map, new i_2<>(setAudioTrack.periodId,
                audioTrack != null
                        ? new AudioTrackEntry(audioTrack, setAudioTrack.quality, setAudioTrack.isQualityAutoSelected)
                        : null));
    }
}
