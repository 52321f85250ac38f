/*
 * Declares how a MediaSource is created once a DRM session manager provider is available.
 */
package com.bitmovin.player.core.source2;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.source.MediaSource;

public interface MediaSourceProvider {
   MediaSource createMediaSource(DrmSessionManagerProvider drmSessionManagerProvider);
}
