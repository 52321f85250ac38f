/*
 * Closed set of places thumbnails come from. ImpThumbnailSource carries a base URI and the image
 * stream list parsed from an HLS manifest, and UrlThumbnailSource carries a single url. The
 * no-argument constructor is private, so subclasses go through the marker constructor, and both
 * nested classes pass null to it. Both variants are values with field-based equals and hashCode.
 */
package com.bitmovin.player.core.thumbnail;

import java.util.List;

import app.core.ql2;

import com.bitmovin.player.core.thumbnail3.ImageStreamInfo;

public abstract class ThumbnailSource {
    /**
     * The argument is ignored; it only routes to the private constructor.
     */
    public ThumbnailSource(hm.i_2 marker) {
        this();
    }

    private ThumbnailSource() {
    }

    public static final class ImpThumbnailSource extends ThumbnailSource {
        public final String baseUri;
        public final List<ImageStreamInfo> playlists;

        /**
         * Neither argument is checked here, unlike url in UrlThumbnailSource, yet hashCode needs a
         * non-null baseUri and playlists.
         */
        public ImpThumbnailSource(String baseUri, List<ImageStreamInfo> playlists) {
            super(null);
            this.baseUri = baseUri;
            // The list is stored by reference, so later changes to the caller's list show through
            // in equals, hashCode and toString.
            this.playlists = playlists;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ImpThumbnailSource)) {
                return false;
            }
            ImpThumbnailSource impThumbnailSource = (ImpThumbnailSource) other;
            if (!ql2.a(this.baseUri, impThumbnailSource.baseUri)) {
                return false;
            }
            return ql2.a(this.playlists, impThumbnailSource.playlists);
        }

        @Override
        public final int hashCode() {
            return (this.baseUri.hashCode() * 31) + this.playlists.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label ImageMediaPlaylist differs from the class name.
            StringBuilder sb = new StringBuilder("ImageMediaPlaylist(baseUri=");
            sb.append(this.baseUri);
            sb.append(", playlists=");
            sb.append(this.playlists);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class UrlThumbnailSource extends ThumbnailSource {
        public final String url;

        public UrlThumbnailSource(String url) {
            super(null);
            ql2.f(url, "url");
            this.url = url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UrlThumbnailSource)) {
                return false;
            }
            return ql2.a(this.url, ((UrlThumbnailSource) other).url);
        }

        @Override
        public final int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public final String toString() {
            // The printed label WebVtt differs from the class name.
            return androidx.constraintlayout.core.motion.a_2.c(new StringBuilder("WebVtt(url="), this.url, ')');
        }
    }
}
