package app.subtitle.tracking;

import am.c_2;
import am.e_2;

import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import yl.d_2;

import zl.a_2;

/**
 * Carries the suspended state of observeSelectedTrack for one processor between resumptions.
 */
@e_2(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 63, m = "continuouslyProcessLocalSelectedSubtitleTrack")
public final class LocalSelectedTrackContinuation extends c_2 {
    public final SelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public LocalSelectedTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, d_2<? super LocalSelectedTrackContinuation> continuation) {
        super((d_2) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored and the sign bit of label is set, keeping the lower bits,
        // before observeSelectedTrack is re-entered with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectedSubtitleTrackProcessor.observeSelectedTrack(this.processor, this);
    }
}
