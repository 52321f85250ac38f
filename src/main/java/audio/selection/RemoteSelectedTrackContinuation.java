/*
 * Holds the suspended state of RemoteSelectedAudioTrackProcessor.observeSelectedTrack. result
 * keeps the value delivered on resume, label keeps the step, and owner is the processor that
 * resumption calls back into.
 */
package audio.selection;

import com.bitmovin.player.core.audio.RemoteSelectedAudioTrackProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.bitmovin.player.media.audio.RemoteSelectedAudioTrackProcessor", f = "RemoteSelectedAudioTrackProcessor.kt", l = {54}, m = "continuouslySelectActiveAudioTrackOnRemoteDevice")
final public class RemoteSelectedTrackContinuation extends ContinuationImpl {
    // Overwritten on each resume, before observeSelectedTrack is re-entered.
    public Object result;
    public int label;
    // Fixed at construction and passed to observeSelectedTrack on every resume, so the same
    // processor continues its work.
    public final RemoteSelectedAudioTrackProcessor owner;

    public RemoteSelectedTrackContinuation(RemoteSelectedAudioTrackProcessor processor, Continuation<? super RemoteSelectedTrackContinuation> $completion) {
        super((Continuation) $completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the result for the state machine and then re-enters observeSelectedTrack, which
        // resumes from this continuation's label.
        this.result = $result;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return RemoteSelectedAudioTrackProcessor.observeSelectedTrack(this.owner, this);
    }
}
