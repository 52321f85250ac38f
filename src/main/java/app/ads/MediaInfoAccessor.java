package app.ads;

import adplayer.AdMediaInfo;

import com.bitmovin.player.core.player.g_2;

import reflect.PropertyReference;

import app.core.Intrinsics;

/**
 * Does the same as MediaInfoGetter, reading the same mediaInfo property.
 */
public final class MediaInfoAccessor extends PropertyReference {
    @Override
    public final Object get() {
        AdMediaInfo mediaInfo = ((g_2) this.receiver).s;
        if (mediaInfo != null) {
            return mediaInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
        throw null;
    }

    public MediaInfoAccessor(Object obj) {
        super(obj, g_2.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;");
    }
}
