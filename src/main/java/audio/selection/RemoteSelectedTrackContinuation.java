package audio.selection;

import com.bitmovin.player.core.audio.RemoteSelectedAudioTrackProcessor;

@am.e_2(c = "com.bitmovin.player.media.audio.RemoteSelectedAudioTrackProcessor", f = "RemoteSelectedAudioTrackProcessor.kt", l = {54}, m = "continuouslySelectActiveAudioTrackOnRemoteDevice")
final public class RemoteSelectedTrackContinuation extends am.c_2 {
    public Object result;
    public int label;
    public final RemoteSelectedAudioTrackProcessor owner;

    public RemoteSelectedTrackContinuation(RemoteSelectedAudioTrackProcessor processor, yl.d_2<? super RemoteSelectedTrackContinuation> $completion) {
        super((yl.d_2) $completion);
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
