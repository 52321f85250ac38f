package tasks;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.RendererCapabilities;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.bitmovin.player.core.streams.OfflineDownloadHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Creates the download helper on the helper's own thread and starts preparing it, with the
 * offline download helper as its callback.
 */
public final class DownloadHelperTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineDownloadHelper owner;
    public final MediaItem mediaItem;
    public final MediaSource mediaSource;
    public final DefaultTrackSelector.Parameters parameters;
    public final RendererCapabilities[] rendererCapabilities;

    public DownloadHelperTask(OfflineDownloadHelper owner, MediaItem mediaItem, MediaSource mediaSource,
            DefaultTrackSelector.Parameters parameters, RendererCapabilities[] rendererCapabilities,
            Continuation<? super DownloadHelperTask> continuation) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.mediaItem = mediaItem;
        this.mediaSource = mediaSource;
        this.parameters = parameters;
        this.rendererCapabilities = rendererCapabilities;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any helper is built.
        ResultKt.throwOnFailure(result);
        DownloadHelper helper = new DownloadHelper(mediaItem, mediaSource, parameters, rendererCapabilities);
        // The helper is set on the owner before prepare starts, so the field already holds it
        // whenever prepare calls back into the owner.
        owner.downloadHelper = helper;
        helper.prepare(owner);
        return helper;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh task with the same arguments and the new continuation.
        return (Continuation) new DownloadHelperTask(owner, mediaItem, mediaSource, parameters, rendererCapabilities, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on the caller's thread. Unit is passed as the first result, which
        // throwOnFailure lets through.
        return ((DownloadHelperTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
