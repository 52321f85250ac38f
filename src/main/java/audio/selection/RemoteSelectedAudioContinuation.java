package audio.selection;

import com.bitmovin.player.core.audio.n_2;

@am.e_2(c = "com.bitmovin.player.media.audio.SelectedAudioProcessor", f = "SelectedAudioProcessor.kt", l = {77}, m = "continuouslyProcessRemoteSelectedAudio")
final public class RemoteSelectedAudioContinuation extends am.c_2 {
    public Object result;
    public int label;
    public final n_2 owner;

    public RemoteSelectedAudioContinuation(n_2 selectedAudioProcessor, yl.d_2<? super RemoteSelectedAudioContinuation> $completion) {
        super((yl.d_2) $completion);
        this.owner = selectedAudioProcessor;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the result and re-enters n_2.f, which picks up the suspended state from this
        // continuation.
        this.result = $result;
        // flags the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        n_2.f(this.owner, this);
        return zl.a_2.COROUTINE_SUSPENDED;
    }
}
