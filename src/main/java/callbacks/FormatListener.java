package callbacks;

import com.bitmovin.media3.common.Format;
import com.bitmovin.player.core.source.SourceFactoryConfig;
import com.bitmovin.player.core.source.SourceLoggerHolder;
import com.bitmovin.player.core.trackselection.PlayerTrackSelector;

/**
 * The track selector's format listener set up by the source factory (kind 1): each format a
 * renderer switches to is logged with the renderer's name.
 */
public final class FormatListener implements PlayerTrackSelector.FormatListener {
    public final SourceFactoryConfig config;
    public final int kind;

    public FormatListener(SourceFactoryConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onFormatChanged(String exoRendererId, Format format) {
        SourceLoggerHolder.logger.debug("Renderer " + exoRendererId + " switched to format " + format);
    }
}
