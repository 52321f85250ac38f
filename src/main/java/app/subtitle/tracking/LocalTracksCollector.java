/*
 * Receives each new local subtitle track list and passes it to the processor's emitTrackChanges.
 * It then stores the list as previousTracks and sets availableTracks to t_2.f.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;

import java.util.List;

import ul.w_2;

import vl.t_2;

import vm.e_2;

import yl.d_2;

public final class LocalTracksCollector<T> implements e_2 {
    public final AvailableSubtitleTrackProcessor processor;

    public LocalTracksCollector(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor) {
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        List list = (List) obj;
        // emitTrackChanges runs before either field is reassigned, so it still sees the values
        // left by the previous emission.
        AvailableSubtitleTrackProcessor.emitTrackChanges(this.processor, list);
        AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor = this.processor;
        availableSubtitleTrackProcessor.availableTracks = t_2.f;
        availableSubtitleTrackProcessor.previousTracks = list;
        return w_2.a;
    }
}
