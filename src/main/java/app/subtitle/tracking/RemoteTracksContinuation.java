package app.subtitle.tracking;

import am.c_2;
import am.e_2;

import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;

import yl.d_2;

import zl.a_2;

/**
 * Carries the suspended state of observeStoreTracks for one processor between resumptions.
 */
@e_2(c = "com.bitmovin.player.media.subtitle.AvailableSubtitleTrackProcessor", f = "AvailableSubtitleTrackProcessor.kt", l = 76, m = "continuouslyProcessRemoteSubtitleTracks")
public final class RemoteTracksContinuation extends c_2 {
    public final AvailableSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteTracksContinuation(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, d_2<? super RemoteTracksContinuation> continuation) {
        super((d_2) continuation);
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored and the sign bit of label is set before observeStoreTracks is
        // re-entered with this object. The lower label bits are kept.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AvailableSubtitleTrackProcessor.observeStoreTracks(this.processor, this);
    }
}
