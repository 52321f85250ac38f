/*
 * A property reference to PlayerHolder.mediaInfo bound to one receiver: get returns the field's
 * current value, and a null field is never returned but passed to Intrinsics with the property
 * name.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import com.bitmovin.player.core.player.PlayerHolder;

import reflect.PropertyReference;

import app.core.Intrinsics;

public final class MediaInfoAccessor extends PropertyReference {
    @Override
    public final Object get() {
        AdMediaInfo mediaInfo = ((PlayerHolder) this.receiver).mediaInfo;
        if (mediaInfo != null) {
            return mediaInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
        // Should the Intrinsics call return, throw null raises a NullPointerException.
        throw null;
    }

    public MediaInfoAccessor(Object obj) {
        super(obj, PlayerHolder.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;");
    }
}
