package audio.selection;

import com.bitmovin.player.core.audio.n_2;

import ul.w_2;

final public class SelectedAudioCollector<T> implements vm.e_2 {
    public final n_2 owner;

    public SelectedAudioCollector(n_2 selectedAudioProcessor) {
        this.owner = selectedAudioProcessor;
    }

    @Override
    public Object emit(Object t, yl.d_2 it) {
        com.bitmovin.player.core.o.a_2 selectedAudio = (com.bitmovin.player.core.o.a_2) t;
        // Passes both the previous and the new selection to n_2.e before storing the new one as
        // u0.
        n_2.e(this.owner, this.owner.u0, selectedAudio);
        this.owner.u0 = selectedAudio;
        return w_2.a;
    }
}
