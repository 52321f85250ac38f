/*
 * Handles each newly selected subtitle track. If ql2.a on the track and lastSubtitleTrack is
 * false, it invalidates the processor's trackSelector. It then reports the change from the old
 * selection to the new one, passing hidden tracks as null, and finally stores the track in both
 * selectedSubtitleTrack and lastSubtitleTrack.
 */
package app.subtitle.tracking;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import app.core.ql2;

import ul.w_2;

import vm.e_2;

import yl.d_2;

public final class SelectedTrackCollector<T> implements e_2 {
    public final SelectedSubtitleTrackProcessor processor;

    public SelectedTrackCollector(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor) {
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        if (!ql2.a(subtitleTrack, this.processor.lastSubtitleTrack)) {
            this.processor.trackSelector.invalidate();
        }
        SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor = this.processor;
        SubtitleTrack previousTrack = selectedSubtitleTrackProcessor.selectedSubtitleTrack;
        // Hidden tracks are reported as null, so a switch from a hidden track to a visible track X
        // is reported as null to X.
        if (previousTrack != null && previousTrack.hidden) {
            previousTrack = null;
        }
        SubtitleTrack newTrack = subtitleTrack;
        if (newTrack != null && newTrack.hidden) {
            newTrack = null;
        }
        SelectedSubtitleTrackProcessor.notifyTrackChanged(selectedSubtitleTrackProcessor, previousTrack, newTrack);
        // The unmasked track is stored, so a hidden selection is still what the next emission is
        // compared against.
        selectedSubtitleTrackProcessor.selectedSubtitleTrack = subtitleTrack;
        selectedSubtitleTrackProcessor.lastSubtitleTrack = subtitleTrack;
        return w_2.a;
    }
}
