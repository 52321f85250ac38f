/*
 * Immutable non-linear overlay ad value holding size, id, media and click-through URLs and
 * attached data, with no duration or skip offset. A mask-driven constructor supplies defaults.
 * equals and hashCode cover every field, including the isLinear flag, which is always false.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.OverlayAd;

import app.core.Intrinsics;

public final class DefaultOverlayAd implements OverlayAd {

    public final int width;

    public final int height;

    public final boolean isLinear;

    public final String id;

    public final String mediaFileUrl;

    public final String clickThroughUrl;

    public final AdData data;

    public DefaultOverlayAd() {
        // 127 sets bits 1 through 64, so every field takes its default: width and height become 0,
        // and id, both URLs and data become null.
        this(0, 0, null, null, null, null, 127);
    }

    @Override
    public final String toString() {
        return "DefaultOverlayAd(width=" + this.width + ", height=" + this.height + ", isLinear=" + this.isLinear + ", id=" + this.id + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ')';
    }

    /* Each set bit in defaultsMask selects the default value for the matching parameter. */
    public DefaultOverlayAd(int width, int height, String id, String mediaFileUrl, String clickThroughUrl, AdData data, int defaultsMask) {
        // Bits: 1 width, 2 height, 8 id, 16 mediaFileUrl, 32 clickThroughUrl, 64 data; bit 4 is
        // not read. Example: mask 24 (8 + 16) nulls id and mediaFileUrl and keeps the other
        // arguments.
        this.width = (defaultsMask & 1) != 0 ? 0 : width;
        this.height = (defaultsMask & 2) != 0 ? 0 : height;
        // isLinear has no parameter and is fixed at false, so every overlay ad reports itself as
        // non-linear, and equals and hashCode still include that flag.
        this.isLinear = false;
        this.id = (defaultsMask & 8) != 0 ? null : id;
        this.mediaFileUrl = (defaultsMask & 16) != 0 ? null : mediaFileUrl;
        this.clickThroughUrl = (defaultsMask & 32) != 0 ? null : clickThroughUrl;
        this.data = (defaultsMask & 64) != 0 ? null : data;
    }

    @Override
    public final boolean isLinear() {
        return this.isLinear;
    }

    @Override
    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override
    public final String getMediaFileUrl() {
        return this.mediaFileUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOverlayAd)) {
            return false;
        }
        DefaultOverlayAd defaultOverlayAd = (DefaultOverlayAd) obj;
        if (this.width != defaultOverlayAd.width) {
            return false;
        }
        if (this.height != defaultOverlayAd.height) {
            return false;
        }
        if (this.isLinear != defaultOverlayAd.isLinear) {
            return false;
        }
        if (!Intrinsics.a(this.id, defaultOverlayAd.id)) {
            return false;
        }
        if (!Intrinsics.a(this.mediaFileUrl, defaultOverlayAd.mediaFileUrl)) {
            return false;
        }
        return Intrinsics.a(this.clickThroughUrl, defaultOverlayAd.clickThroughUrl) && Intrinsics.a(this.data, defaultOverlayAd.data);
    }

    @Override
    public final AdData getData() {
        return this.data;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        // Width, height and the flag are folded first, and the flag always contributes 1237
        // because it is false; each nullable field then adds 0 when null before the next multiply
        // by 31.
        int linearHash = ((((this.width * 31) + this.height) * 31) + (this.isLinear ? 1231 : 1237)) * 31;
        String id = this.id;
        int dataHash = 0;
        int hashCode = (linearHash + (id == null ? 0 : id.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int hashCode2 = (hashCode + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int hashCode3 = (hashCode2 + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        // dataHash starts at 0, so a null data field leaves the running value unchanged at the
        // final step.
        if (adData != null) {
            dataHash = adData.hashCode();
        }
        return hashCode3 + dataHash;
    }
}
