/*
 * Holds the suspended state of SelectedSubtitleTrackProcessor.observeTrackList: the processor, an
 * int label and the last resumed result. On resumption, invokeSuspend records the incoming value,
 * sets the top bit of label and calls observeTrackList again with this object, which carries both
 * fields.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 78, m = "continuouslyProcessRemoteSelectedSubtitleTrack")
public final class RemoteSelectedTrackContinuation extends ContinuationImpl {
    public final SelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteSelectedTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, Continuation<? super RemoteSelectedTrackContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing with Integer.MIN_VALUE sets bit 31 and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return SelectedSubtitleTrackProcessor.observeTrackList(this.processor, this);
    }
}
