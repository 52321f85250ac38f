/*
 * Receives each remote subtitle track list and passes it to the processor's emitTrackChanges. It
 * then stores the list as availableTracks and sets previousTracks to t_2.f, the reverse of what
 * the local collector does.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;

import java.util.List;

import ul.w_2;

import vl.t_2;

import vm.e_2;

import yl.d_2;

public final class RemoteTracksCollector<T> implements e_2 {
    public final AvailableSubtitleTrackProcessor processor;

    public RemoteTracksCollector(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor) {
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        List list = (List) obj;
        // emitTrackChanges runs before the fields change, so it still sees the state from the
        // previous emission.
        AvailableSubtitleTrackProcessor.emitTrackChanges(this.processor, list);
        AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor = this.processor;
        availableSubtitleTrackProcessor.availableTracks = list;
        availableSubtitleTrackProcessor.previousTracks = t_2.f;
        return w_2.a;
    }
}
