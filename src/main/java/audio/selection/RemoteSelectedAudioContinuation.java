/*
 * Holds the suspended state of SelectedAudioProcessor.collectRemoteSelectedAudio for its owner.
 * result and label carry the value delivered on resume and the step to continue from, and the
 * owner is kept so that resumption can call back into the same processor.
 */
package audio.selection;

import com.bitmovin.player.core.audio.SelectedAudioProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.audio.SelectedAudioProcessor", f = "SelectedAudioProcessor.kt", l = {77}, m = "continuouslyProcessRemoteSelectedAudio")
final public class RemoteSelectedAudioContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Fixed at construction and passed back on every resume, so the same processor instance
    // continues its work.
    public final SelectedAudioProcessor owner;

    public RemoteSelectedAudioContinuation(SelectedAudioProcessor selectedAudioProcessor, Continuation<? super RemoteSelectedAudioContinuation> $completion) {
        super((Continuation) $completion);
        this.owner = selectedAudioProcessor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the result and re-enters collectRemoteSelectedAudio, which picks up the suspended
        // state from this continuation.
        this.result = $result;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return SelectedAudioProcessor.collectRemoteSelectedAudio(this.owner, this);
    }
}
