/*
 * DRM service contract that adds nothing beyond Disposable's dispose.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.base.internal.Disposable;

public interface DrmService extends Disposable {
}
