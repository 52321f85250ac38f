package player.audio.quality;

import am.c_2;

import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor;

// A continuouslyProcessLocalPreferredAudio felfuggesztheto fuggveny allapota.
@am.e_2(c = "com.bitmovin.player.media.audio.quality.AutoPreferredAudioQualityProcessor", f = "AutoPreferredAudioQualityProcessor.kt", l = {59}, m = "continuouslyProcessLocalPreferredAudio")
public final class ContinuouslyProcessLocalPreferredAudioContinuation extends c_2 {
    public int label;
    public Object result;
    public final AutoPreferredAudioQualityProcessor processor;

    public ContinuouslyProcessLocalPreferredAudioContinuation(AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, yl.d_2<? super ContinuouslyProcessLocalPreferredAudioContinuation> continuation) {
        super((yl.d_2) continuation);
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit (Integer.MIN_VALUE) while keeping the
        // lower bits, then re-enters the processor with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AutoPreferredAudioQualityProcessor.continuouslyProcessLocalPreferredAudio(this.processor, this);
    }
}
