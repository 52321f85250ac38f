/*
 * Two-case result of parsing an image media playlist: Failure wraps a source warning, such as a
 * missing header or a non-VOD playlist type, and Success wraps the thumbnail list. Construction
 * goes through the marker constructor, to which both nested cases pass null, because the
 * no-argument one is private.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.util.List;

import app.core.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ThumbnailResult {
    public ThumbnailResult(DefaultConstructorMarker marker) {
        this();
    }

    private ThumbnailResult() {
    }

    /**
     * Equality and hash come from the warning alone.
     */
    public static final class Failure extends ThumbnailResult {
        public final SourceEvent.Warning warning;

        public Failure(SourceEvent.Warning warning) {
            super((DefaultConstructorMarker)null);
            this.warning = warning;
        }

        public String toString() {
            return "Failure(warning=" + this.warning + ')';
        }

        public int hashCode() {
            return this.warning.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ThumbnailResult.Failure)) {
                return false;
            } else {
                ThumbnailResult.Failure that = (ThumbnailResult.Failure)other;
                return Intrinsics.areEqual(this.warning, that.warning);
            }
        }
    }

    /**
     * Equal when the thumbnail lists are equal, which for lists means the same elements in the
     * same order.
     */
    public static final class Success extends ThumbnailResult {
        public final List<Thumbnail> thumbnails;

        public Success(List<Thumbnail> thumbnails) {
            super((DefaultConstructorMarker)null);
            this.thumbnails = thumbnails;
        }

        public String toString() {
            return "Success(thumbnails=" + this.thumbnails + ')';
        }

        public int hashCode() {
            return this.thumbnails.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ThumbnailResult.Success)) {
                return false;
            } else {
                ThumbnailResult.Success that = (ThumbnailResult.Success)other;
                return Intrinsics.areEqual(this.thumbnails, that.thumbnails);
            }
        }
    }
}
