/*
 * Declares a one-method contract for creating a MediaPeriod, plus an empty nested holder class.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;

public interface MediaPeriodProvider {
    public final class MediaPeriodProviderHolder {
    }

    MediaPeriod createMediaPeriod();
}
