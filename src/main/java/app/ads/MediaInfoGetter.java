package app.ads;

import adplayer.AdMediaInfo;

import com.bitmovin.player.core.player.g_2;

import reflect.PropertyReference;

import app.core.Intrinsics;

public final class MediaInfoGetter extends PropertyReference {
    @Override
    public final Object get() {
        // Throws if mediaInfo has not been set yet, rather than returning null.
        AdMediaInfo mediaInfo = ((g_2) this.receiver).s;
        if (mediaInfo != null) {
            return mediaInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaInfo");
        throw null;
    }

    public MediaInfoGetter(Object obj) {
        super(obj, g_2.class, "mediaInfo", "getMediaInfo()Lcom/google/ads/interactivemedia/v3/api/player/AdMediaInfo;");
    }
}
