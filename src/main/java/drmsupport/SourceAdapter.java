package drmsupport;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.errors.SourceWarningSink;
import com.bitmovin.player.core.source.InternalSource;

/**
 * Warnings of a source's DRM license requests, reported on that source.
 */
public final class SourceAdapter implements SourceWarningSink {
    public final InternalSource source;

    public SourceAdapter(InternalSource source) {
        this.source = source;
    }

    @Override
    public void emitWarning(SourceWarningCode sourceWarningCode, String warningMessage) {
        // Warnings are only reported to the source's analytics. The code and message pass through
        // unchanged.
        source.getAnalytics().reportWarning(sourceWarningCode, warningMessage);
    }
}
