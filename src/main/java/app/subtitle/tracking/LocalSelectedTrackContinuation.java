/*
 * Holds the suspended state of SelectedSubtitleTrackProcessor.observeSelectedTrack: the processor,
 * an int label and the last resumed result. On resumption, invokeSuspend stores the incoming value
 * in result, sets the top bit of label and calls observeSelectedTrack again with this object,
 * which gives that method access to both fields.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.SelectedSubtitleTrackProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.SelectedSubtitleTrackProcessor", f = "SelectedSubtitleTrackProcessor.kt", l = 63, m = "continuouslyProcessLocalSelectedSubtitleTrack")
public final class LocalSelectedTrackContinuation extends ContinuationImpl {
    public final SelectedSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public LocalSelectedTrackContinuation(SelectedSubtitleTrackProcessor selectedSubtitleTrackProcessor, Continuation<? super LocalSelectedTrackContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = selectedSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing with Integer.MIN_VALUE sets only bit 31, leaving the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return SelectedSubtitleTrackProcessor.observeSelectedTrack(this.processor, this);
    }
}
