/*
 * For each emitted String, calls b(null) on the owner's current collectJob if there is one. It
 * then starts a replacement through cd.e_2.q in the owner's scope, running
 * SelectRemoteAudioTrackLambda for that string, and stores the new job in collectJob.
 */
package audio.selection;

import com.bitmovin.player.core.audio.RemoteSelectedAudioTrackProcessor;

import sm.i1_2;

import ul.w_2;

final public class RemoteSelectedSourceCollector<T> implements vm.e_2 {
    public final RemoteSelectedAudioTrackProcessor owner;

    public RemoteSelectedSourceCollector(RemoteSelectedAudioTrackProcessor processor) {
        this.owner = processor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        String string = (String) t;
        i1_2 job = this.owner.collectJob;
        // Skipped on the first emission, while collectJob is still null.
        if (job != null) {
            job.b(null);
        }
        RemoteSelectedAudioTrackProcessor processor = this.owner;
        processor.collectJob = cd.e_2.q(processor.scope, null, 0, new SelectRemoteAudioTrackLambda(processor, string, null), 3);
        return w_2.a;
    }
}
