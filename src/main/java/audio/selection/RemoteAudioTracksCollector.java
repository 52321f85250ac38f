package audio.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ul.w_2;

import vl.d0_2;
import vl.n_2;
import vl.t_2;
import vl.u_2;

final public class RemoteAudioTracksCollector<T> implements vm.e_2 {
    public final com.bitmovin.player.core.y0.d_2 player;

    public RemoteAudioTracksCollector(com.bitmovin.player.core.y0.d_2 availableAudioProcessor) {
        this.player = availableAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        ul.i_2 pair = (ul.i_2) t;
        List remoteTracks = (List) pair.f;
        AudioTrack activeRemoteTrack = (AudioTrack) pair.s;
        com.bitmovin.player.core.y0.d_2 processor = this.player;
        // initial capacity sized for one entry per remote track, at least 16
        int expectedSize = d0_2.I(n_2.y(remoteTracks, 10));
        // Insertion order keeps the remote tracks in their given order; each track maps to the
        // empty list t_2.f.
        Map remoteAudioTrackMap = new LinkedHashMap<>(expectedSize < 16 ? 16 : expectedSize);
        for (Object element : remoteTracks) {
            remoteAudioTrackMap.put((AudioTrack) element, t_2.f);
        }
        com.bitmovin.player.core.y0.d_2.e(processor, remoteAudioTrackMap, activeRemoteTrack);
        // For remote playback the local track map and the selected-track list are reset to empty
        // values, and the remote tracks become v0.
        this.player.u0 = u_2.f;
        this.player.v0 = remoteTracks;
        this.player.w0 = t_2.f;
        return w_2.a;
    }
}
