/*
 * Value type describing one image stream: its URI, bandwidth, codecs, resolution, and a name and
 * language that may be null. Equality and hashing cover all six fields, so two instances built
 * from equal values behave as the same key or compare equal.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.core.source3.Resolution;

import java.util.List;

import app.core.Intrinsics;

public final class ImageStreamInfo {
    public final String uri;
    public final int bandwidth;
    public final List<String> codecs;
    public final Resolution resolution;
    public final String name;
    public final String language;

    public ImageStreamInfo(String uri, int bandwidth, List<String> codecs, Resolution resolution, String name, String language) {
        Intrinsics.f(resolution, "resolution");
        this.uri = uri;
        this.bandwidth = bandwidth;
        this.codecs = codecs;
        this.resolution = resolution;
        this.name = name;
        this.language = language;
    }

    public String toString() {
        return "ImageStreamInfo(uri=" + this.uri + ", bandwidth=" + this.bandwidth + ", codecs=" + this.codecs +
                ", resolution=" + this.resolution + ", name=" + this.name + ", language=" +
                this.language + ')';
    }

    /**
     * Folds the fields in declaration order with multiplier 31; name and language add 0 when null,
     * while uri and codecs are dereferenced directly. For example, a uri hashing to 1 and
     * bandwidth 2 give (1 * 31 + 2) * 31 = 1023 before the codecs hash is added.
     */
    public int hashCode() {
        int result = (this.uri.hashCode() * 31 + this.bandwidth) * 31;
        result = (this.codecs.hashCode() + result) * 31;
        result = (this.resolution.hashCode() + result) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String language = this.language;
        return result + (language != null ? language.hashCode() : 0);
    }

    /**
     * Compares field by field and returns false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageStreamInfo)) {
            return false;
        } else {
            ImageStreamInfo that = (ImageStreamInfo)other;
            if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else if (this.bandwidth != that.bandwidth) {
                return false;
            } else if (!Intrinsics.areEqual(this.codecs, that.codecs)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolution, that.resolution)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.language, that.language);
            }
        }
    }
}
