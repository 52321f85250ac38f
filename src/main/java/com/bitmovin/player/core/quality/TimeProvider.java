/*
 * Interface for a disposable component that reports its current VideoQuality; it also holds the
 * shared auto quality value.
 */
package com.bitmovin.player.core.quality;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;

public interface TimeProvider extends Disposable {
    /**
     * Created once when the interface is initialised; VideoQualityConstants reuses this same
     * instance.
     */
    public static final VideoQuality AUTO = createAuto();

    static VideoQuality createAuto() {
        AutoQualityHolder holder = AutoQualityHolder.INSTANCE;
        // Auto uses "auto" as both id and label, -1 for bitrate, frame rate, width and height, and
        // no codec.
        return new VideoQuality("auto", "auto", -1, null, -1.0F, -1, -1);
    }

    public final class AutoQualityHolder {
        public static final AutoQualityHolder INSTANCE = new AutoQualityHolder();

        private AutoQualityHolder() {
        }
    }

    VideoQuality currentQuality();
}
