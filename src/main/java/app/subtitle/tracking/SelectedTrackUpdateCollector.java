/*
 * Reports each new subtitle track against the processor's current selectedSubtitleTrack and then
 * stores it there. Unlike SelectedTrackCollector, it passes hidden tracks through unchanged and
 * leaves lastSubtitleTrack and the selector alone.
 */
package app.subtitle.tracking;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import ul.w_2;

import vm.e_2;

import yl.d_2;

public final class SelectedTrackUpdateCollector<T> implements e_2 {
    public final SelectedSubtitleTrackProcessor processor;

    public SelectedTrackUpdateCollector(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor) {
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor = this.processor;
        // The old selection is read before the assignment below, so the notification pairs the
        // previous track with the new one.
        SelectedSubtitleTrackProcessor.notifyTrackChanged(selectedSubtitleTrackProcessor, selectedSubtitleTrackProcessor.selectedSubtitleTrack, subtitleTrack);
        this.processor.selectedSubtitleTrack = subtitleTrack;
        return w_2.a;
    }
}
