package app.subtitle.tracking;

import am.c_2;
import am.e_2;

import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import yl.d_2;

import zl.a_2;

/**
 * Carries the suspended state of observeTrackList for one processor between resumptions.
 */
@e_2(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 78, m = "continuouslyProcessRemoteSelectedSubtitleTrack")
public final class RemoteSelectedTrackContinuation extends c_2 {
    public final SelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteSelectedTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, d_2<? super RemoteSelectedTrackContinuation> continuation) {
        super((d_2) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored and the sign bit of label is set, keeping the lower bits,
        // before observeTrackList is re-entered with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectedSubtitleTrackProcessor.observeTrackList(this.processor, this);
    }
}
