package app.subtitle.tracking;

import am.c_2;
import am.e_2;

import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;

import yl.d_2;

import zl.a_2;

/**
 * Carries the suspended state of collectTrackChanges for one remote-selection processor between
 * resumptions.
 */
@e_2(c = "com.bitmovin.player.media.subtitle.RemoteSelectedSubtitleTrackProcessor", f = "RemoteSelectedSubtitleTrackProcessor.kt", l = 54, m = "continuouslySelectActiveSubtitleOnRemoteDevice")
public final class RemoteSelectedSubtitleContinuation extends c_2 {
    public final RemoteSelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteSelectedSubtitleContinuation(RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, d_2<? super RemoteSelectedSubtitleContinuation> continuation) {
        super((d_2) continuation);
        this.processor = remoteSelectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored and the sign bit of label is set, keeping the lower bits,
        // before collectTrackChanges is re-entered with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RemoteSelectedSubtitleTrackProcessor.collectTrackChanges(this.processor, this);
    }
}
