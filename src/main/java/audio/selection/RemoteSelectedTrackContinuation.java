package audio.selection;

import com.bitmovin.player.core.audio.l_2;

@am.e_2(c = "com.bitmovin.player.media.audio.RemoteSelectedAudioTrackProcessor", f = "RemoteSelectedAudioTrackProcessor.kt", l = {54}, m = "continuouslySelectActiveAudioTrackOnRemoteDevice")
final public class RemoteSelectedTrackContinuation extends am.c_2 {
    public Object result;
    public int label;
    public final l_2 owner;

    public RemoteSelectedTrackContinuation(l_2 processor, yl.d_2<? super RemoteSelectedTrackContinuation> $completion) {
        super((yl.d_2) $completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the result for the state machine and then re-enters l_2.e, which resumes from
        // this continuation's label.
        this.result = $result;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        l_2.e(this.owner, this);
        return zl.a_2.COROUTINE_SUSPENDED;
    }
}
