/*
 * State object for one suspending run of continuouslyProcessLocalPreferredAudio. It keeps the
 * processor, the latest resumed result and a label. Each resumption re-enters the static function
 * with this object.
 */
package player.audio.quality;

import com.bitmovin.player.core.audioquality.AutoPreferredAudioQualityProcessor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// A continuouslyProcessLocalPreferredAudio felfuggesztheto fuggveny allapota.
@DebugMetadata(c = "com.bitmovin.player.media.audio.quality.AutoPreferredAudioQualityProcessor", f = "AutoPreferredAudioQualityProcessor.kt", l = {59}, m = "continuouslyProcessLocalPreferredAudio")
public final class ContinuouslyProcessLocalPreferredAudioContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AutoPreferredAudioQualityProcessor processor;

    public ContinuouslyProcessLocalPreferredAudioContinuation(AutoPreferredAudioQualityProcessor autoPreferredAudioQualityProcessor, Continuation<? super ContinuouslyProcessLocalPreferredAudioContinuation> continuation) {
        super((Continuation) continuation);
        this.processor = autoPreferredAudioQualityProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result has to be stored before re-entry, because the function receives only this
        // object.
        this.result = obj;
        // Sets the highest bit of label and leaves the lower 31 bits as they were.
        this.label |= Integer.MIN_VALUE;
        // Whatever the function returns is the outcome of this resumption.
        return AutoPreferredAudioQualityProcessor.continuouslyProcessLocalPreferredAudio(this.processor, this);
    }
}
