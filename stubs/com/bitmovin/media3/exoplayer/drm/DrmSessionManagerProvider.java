// Stand-in for the media engine's DrmSessionManagerProvider: the DRM session manager for a media item.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.common.MediaItem;

public interface DrmSessionManagerProvider {

    DrmSessionManager getDrmSessionManager(MediaItem mediaItem);

    default DrmSessionManager a(MediaItem mediaItem) {
        return getDrmSessionManager(mediaItem);
    }

    default DrmSessionManager get(MediaItem mediaItem) {
        return getDrmSessionManager(mediaItem);
    }
}
