/*
 * For each selected track id, calls b(null) on the processor's stored collectionJob if there is
 * one. It then passes a new SelectRemoteSubtitleTrackLambda for that id, together with the
 * processor's scope, to cd.e_2.q, and stores the returned job as collectionJob.
 */
package app.subtitle.tracking;

import com.bitmovin.player.core.subtitle.RemoteSelectedSubtitleTrackProcessor;

import sm.i1_2;

import ul.w_2;

import vm.e_2;

import yl.d_2;

public final class RemoteSelectedTrackIdCollector<T> implements e_2 {
    public final RemoteSelectedSubtitleTrackProcessor processor;

    public RemoteSelectedTrackIdCollector(RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor) {
        this.processor = remoteSelectedSubtitleTrackProcessor;
    }

    @Override
    public final Object emit(Object obj, d_2 continuation) {
        String trackId = (String) obj;
        i1_2 job = this.processor.collectionJob;
        // Skipped when no job has been stored yet.
        if (job != null) {
            job.b(null);
        }
        RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor = this.processor;
        remoteSelectedSubtitleTrackProcessor.collectionJob = cd.e_2.q(remoteSelectedSubtitleTrackProcessor.scope, null, 0, new SelectRemoteSubtitleTrackLambda(remoteSelectedSubtitleTrackProcessor, trackId, null), 3);
        return w_2.a;
    }
}
