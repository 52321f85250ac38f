package app.subtitle.tracking;

import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;

import gm.p_2;

import ul.w_2;

import yl.d_2;

/**
 * Dispatches the last known remote subtitle track for the given source id.
 */
@am.e_2(c = "com.bitmovin.player.media.subtitle.RemoteSelectedSubtitleTrackProcessor$continuouslySelectActiveSubtitleOnRemoteDevice$2$1", f = "RemoteSelectedSubtitleTrackProcessor.kt", l = {}, m = "invokeSuspend")
public final class SelectRemoteSubtitleTrackLambda extends am.i_2 implements p_2<Object, Object, Object> {
    // Only the processor and the source id are kept. The track is read later, when the body runs.
    public final RemoteSelectedSubtitleTrackProcessor processor;
    public final String sourceId;

    public SelectRemoteSubtitleTrackLambda(RemoteSelectedSubtitleTrackProcessor processor, String sourceId, d_2<? super SelectRemoteSubtitleTrackLambda> continuation) {
        super(2, (d_2) continuation);
        this.processor = processor;
        this.sourceId = sourceId;
    }

    @Override
    public final d_2 create(Object value, d_2<?> continuation) {
        // A new instance keeps the processor and source id; only the continuation differs.
        return new SelectRemoteSubtitleTrackLambda(processor, sourceId, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance for the given continuation and runs its body at once.
        // No state carries over between calls.
        return ((SelectRemoteSubtitleTrackLambda) create(scope, d_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ul.k_2.b(result);
        // The track is read at this moment, so the latest one is dispatched under this source id.
        processor.store.dispatch(new SourceAction.SetRemoteSelectedSubtitleTrack(sourceId, processor.currentSubtitleTrack));
        return w_2.a;
    }
}
