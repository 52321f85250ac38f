package callbacks;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.source2.MediaSourceFactories2;

/**
 * Warnings of the DASH manifest parser, emitted as source warnings of the factories' source.
 */
public final class DashManifestCallback implements SourceWarningSink {
    public final MediaSourceFactories2 factories;

    public DashManifestCallback(MediaSourceFactories2 factories) {
        this.factories = factories;
    }

    @Override
    public void emitWarning(SourceWarningCode sourceWarningCode, String warningMessage) {
        // Each parser warning becomes one SourceEvent.Warning with the same code and message.
        factories.eventEmitter.emit(new SourceEvent.Warning(sourceWarningCode, warningMessage));
    }
}
