/*
 * Holds the suspended state of AvailableSubtitleTrackProcessor.observeStoreTracks: the processor,
 * an int label and the last resumed result. On resumption, invokeSuspend stores the incoming
 * value, sets the top bit of label and calls observeStoreTracks again with this object.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.AvailableSubtitleTrackProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.subtitle.AvailableSubtitleTrackProcessor", f = "AvailableSubtitleTrackProcessor.kt", l = 76, m = "continuouslyProcessRemoteSubtitleTracks")
public final class RemoteTracksContinuation extends ContinuationImpl {
    public final AvailableSubtitleTrackProcessor processor;
    public int label;
    public Object result;

    public RemoteTracksContinuation(AvailableSubtitleTrackProcessor availableSubtitleTrackProcessor, Continuation<? super RemoteTracksContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = availableSubtitleTrackProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 of label is set; the lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return AvailableSubtitleTrackProcessor.observeStoreTracks(this.processor, this);
    }
}
