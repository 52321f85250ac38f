package audio.selection;

import com.bitmovin.player.core.audio.l_2;

import sm.i1_2;

import ul.w_2;

final public class RemoteSelectedSourceCollector<T> implements vm.e_2 {
    public final l_2 owner;

    public RemoteSelectedSourceCollector(l_2 processor) {
        this.owner = processor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        String string = (String) t;
        // Cancels the previous selection job before launching a new one, so only the latest source
        // value drives the remote track choice.
        i1_2 job = this.owner.t0;
        if (job != null) {
            job.b(null);
        }
        l_2 processor = this.owner;
        processor.t0 = cd.e_2.q(processor.A, null, 0, new SelectRemoteAudioTrackLambda(processor, string, null), 3);
        return w_2.a;
    }
}
