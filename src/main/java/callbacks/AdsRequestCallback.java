package callbacks;

import com.bitmovin.player.core.ads3.ImaAdsController;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

/**
 * Tells the ads SDK the content's playback position and duration for a request of the
 * controller. Until the duration is known the progress is not ready.
 */
public final class AdsRequestCallback implements ContentProgressProvider {
    public final int kind;
    public final Object owner;

    public AdsRequestCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final VideoProgressUpdate getContentProgress() {
        // owner must be an ImaAdsController, or the cast throws. kind is never read.
        TimeShiftProvider timeService = ((ImaAdsController) owner).timeService;
        double duration = timeService.getDuration();
        // A duration of zero or less counts as unknown.
        if (duration <= 0.0) {
            return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        // Seconds become milliseconds, truncated: 12.3456 s gives 12345 ms.
        return new VideoProgressUpdate((long) (timeService.getCurrentTime() * 1000), (long) (duration * 1000));
    }
}
