/*
 * Reads mediaInfo from the bound PlayerHolder receiver on each get call; the receiver must be a
 * PlayerHolder or get throws ClassCastException, and a null field goes to Intrinsics.
 */
package app.ads;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

import com.bitmovin.player.core.player.PlayerHolder;

import reflect.PropertyReference;

import app.core.Intrinsics;

public final class MediaInfoGetter extends PropertyReference {
    @Override
    public final Object get() {
        AdMediaInfo mediaInfo = ((PlayerHolder) this.receiver).mediaInfo;
        if (mediaInfo != null) {
            return mediaInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
        // throw null raises a NullPointerException if the call above returns.
        throw null;
    }

    public MediaInfoGetter(Object obj) {
        super(obj, PlayerHolder.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;");
    }
}
