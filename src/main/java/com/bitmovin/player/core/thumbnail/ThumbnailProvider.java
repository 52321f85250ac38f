/*
 * Gives the Thumbnail for a time; implementations must also support disposal.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.base.internal.Disposable;

public interface ThumbnailProvider extends Disposable {
    Thumbnail getThumbnailAt(double time);
}
