/*
 * Closed pair of thumbnail track variants, the type ThumbnailTimelineStore takes in setTracks.
 * Both expose their thumbnail list through getThumbnails, so callers can read thumbnails without
 * checking the variant. AdaptiveThumbnailTrack adds a Resolution. As in ThumbnailSource, the
 * private constructor is reached only through the marker constructor, which both variants call
 * with null. Each variant is a value compared and hashed over its fields.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.Resolution;

import java.util.List;

import app.core.ql2;

public abstract class ThumbnailTrack2 {
    /**
     * The argument is ignored; it only routes to the private constructor.
     */
    public ThumbnailTrack2(hm.i_2 marker) {
        this();
    }

    /**
     * Each subclass returns the very list it was built with, not a copy.
     */
    public abstract List<Thumbnail> getThumbnails();

    private ThumbnailTrack2() {
    }

    public static final class SingleQualityThumbnailTrack extends ThumbnailTrack2 {
        public final List<Thumbnail> thumbnails;

        public SingleQualityThumbnailTrack(List<Thumbnail> thumbnails) {
            super(null);
            ql2.f(thumbnails, "thumbnails");
            // The list is kept by reference, so changes the caller makes later show through in
            // equals and hashCode.
            this.thumbnails = thumbnails;
        }

        @Override
        public final List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SingleQualityThumbnailTrack)) {
                return false;
            }
            SingleQualityThumbnailTrack singleQualityThumbnailTrack = (SingleQualityThumbnailTrack) other;
            // Only the thumbnails decide equality, so two single-quality tracks with equal lists
            // are equal.
            return ql2.a(this.thumbnails, singleQualityThumbnailTrack.thumbnails);
        }

        @Override
        public final int hashCode() {
            // Hashing the list alone keeps hashCode consistent with equals.
            return this.thumbnails.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("SingleQualityThumbnailTrack(thumbnails=");
            sb.append(this.thumbnails);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class AdaptiveThumbnailTrack extends ThumbnailTrack2 {
        public final List<Thumbnail> thumbnails;
        public final Resolution resolution;

        public AdaptiveThumbnailTrack(List<Thumbnail> thumbnails, Resolution resolution) {
            super(null);
            ql2.f(thumbnails, "thumbnails");
            ql2.f(resolution, "resolution");
            this.thumbnails = thumbnails;
            this.resolution = resolution;
        }

        @Override
        public final List<Thumbnail> getThumbnails() {
            return this.thumbnails;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Because of this instanceof check, a single-quality track and an adaptive track are
            // never equal, even with the same list.
            if (!(other instanceof AdaptiveThumbnailTrack)) {
                return false;
            }
            AdaptiveThumbnailTrack adaptiveThumbnailTrack = (AdaptiveThumbnailTrack) other;
            if (!ql2.a(this.thumbnails, adaptiveThumbnailTrack.thumbnails)) {
                return false;
            }
            // Adaptive tracks with equal lists but different resolutions are unequal.
            return ql2.a(this.resolution, adaptiveThumbnailTrack.resolution);
        }

        @Override
        public final int hashCode() {
            // With list hash t and resolution hash r this is t*31+r; for example t=2 and r=5 give
            // 67, and large values wrap on int overflow.
            return (this.thumbnails.hashCode() * 31) + this.resolution.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("AdaptiveThumbnailTrack(thumbnails=");
            sb.append(this.thumbnails);
            sb.append(", resolution=");
            sb.append(this.resolution);
            sb.append(')');
            return sb.toString();
        }
    }
}
