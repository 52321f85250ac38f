package audio.selection;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.core.audio.AvailableAudioProcessor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ul.w_2;

import vl.d0_2;
import vl.n_2;
import vl.t_2;
import vl.u_2;

final public class RemoteAudioTracksCollector<T> implements vm.e_2 {
    public final AvailableAudioProcessor player;

    public RemoteAudioTracksCollector(AvailableAudioProcessor availableAudioProcessor) {
        this.player = availableAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        ul.i_2 pair = (ul.i_2) t;
        List remoteTracks = (List) pair.f;
        AudioTrack activeRemoteTrack = (AudioTrack) pair.s;
        AvailableAudioProcessor processor = this.player;
        // initial capacity sized for one entry per remote track, at least 16
        int expectedSize = d0_2.I(n_2.y(remoteTracks, 10));
        // Insertion order keeps the remote tracks in their given order; each track maps to the
        // empty list t_2.f.
        Map remoteAudioTrackMap = new LinkedHashMap<>(expectedSize < 16 ? 16 : expectedSize);
        for (Object element : remoteTracks) {
            remoteAudioTrackMap.put((AudioTrack) element, t_2.f);
        }
        AvailableAudioProcessor.emitChanges(processor, remoteAudioTrackMap, activeRemoteTrack);
        // For remote playback the local track map and the selected-track list are reset to empty
        // values, and the remote tracks become tracks.
        this.player.trackQualities = u_2.f;
        this.player.tracks = remoteTracks;
        this.player.qualities = t_2.f;
        return w_2.a;
    }
}
