package audio.selection;

import com.bitmovin.player.core.audio.RemoteSelectedAudioTrackProcessor;
import com.bitmovin.player.core.sourceactions.SourceAction;

import gm.p_2;

import ul.w_2;

/**
 * Dispatches the last known remote audio track for the given source id.
 */
@am.e_2(c = "com.bitmovin.player.media.audio.RemoteSelectedAudioTrackProcessor$continuouslySelectActiveAudioTrackOnRemoteDevice$2$1", f = "RemoteSelectedAudioTrackProcessor.kt", l = {}, m = "invokeSuspend")
final public class SelectRemoteAudioTrackLambda extends am.i_2 implements p_2<Object, Object, Object> {
    public final RemoteSelectedAudioTrackProcessor owner;
    public final String sourceId;

    public SelectRemoteAudioTrackLambda(RemoteSelectedAudioTrackProcessor processor, String sourceId, yl.d_2<? super SelectRemoteAudioTrackLambda> $completion) {
        super(2, (yl.d_2) $completion);
        this.owner = processor;
        this.sourceId = sourceId;
    }

    @Override
    public final yl.d_2 create(Object value, yl.d_2<?> $completion) {
        return new SelectRemoteAudioTrackLambda(owner, sourceId, (yl.d_2) $completion);
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((SelectRemoteAudioTrackLambda) create(scope, yl.d_2.of((kotlin.coroutines.Continuation) $completion))).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ul.k_2.b($result);
        owner.store.dispatch(new SourceAction.SetRemoteSelectedAudioTrack(sourceId, owner.selectedTrack));
        return w_2.a;
    }
}
