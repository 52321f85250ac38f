/*
 * Holds the suspended state of RemoteSelectedSubtitleTrackProcessor.collectTrackChanges: the
 * processor, an int label and the last resumed result. On resumption, invokeSuspend stores the
 * incoming value in result, sets the top bit of label and calls collectTrackChanges again with
 * this object, so it can read both fields.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.RemoteSelectedSubtitleTrackProcessor", f = "RemoteSelectedSubtitleTrackProcessor.kt", l = 54, m = "continuouslySelectActiveSubtitleOnRemoteDevice")
public final class RemoteSelectedSubtitleContinuation extends ContinuationImpl {
    public final RemoteSelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteSelectedSubtitleContinuation(RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, Continuation<? super RemoteSelectedSubtitleContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = remoteSelectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return RemoteSelectedSubtitleTrackProcessor.collectTrackChanges(this.processor, this);
    }
}
