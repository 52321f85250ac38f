/*
 * Two-case result of reading an image stream: Failure carries a source warning, Success carries
 * the ImageStreamInfo. The no-argument constructor is private and the public one ignores its
 * marker argument, so both nested cases build their base by passing null. Each case compares and
 * hashes only by the value it carries.
 */
package com.bitmovin.player.core.thumbnail3;

import com.bitmovin.player.api.event.SourceEvent;

import app.core.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ImageStreamResult {
    public ImageStreamResult(DefaultConstructorMarker marker) {
        this();
    }

    private ImageStreamResult() {
    }

    /**
     * Two Failure instances are equal when their warnings are equal; hashCode dereferences
     * warning, so it needs a non-null value.
     */
    public static final class Failure extends ImageStreamResult {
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
            } else if (!(other instanceof ImageStreamResult.Failure)) {
                return false;
            } else {
                ImageStreamResult.Failure that = (ImageStreamResult.Failure)other;
                return Intrinsics.areEqual(this.warning, that.warning);
            }
        }
    }

    /**
     * Equal by imageStreamInfo alone, which in turn compares all six stream fields.
     */
    public static final class Success extends ImageStreamResult {
        public final ImageStreamInfo imageStreamInfo;

        public Success(ImageStreamInfo imageStreamInfo) {
            super((DefaultConstructorMarker)null);
            this.imageStreamInfo = imageStreamInfo;
        }

        public String toString() {
            return "Success(imageStreamInfo=" + this.imageStreamInfo + ')';
        }

        public int hashCode() {
            return this.imageStreamInfo.hashCode();
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ImageStreamResult.Success)) {
                return false;
            } else {
                ImageStreamResult.Success that = (ImageStreamResult.Success)other;
                return Intrinsics.areEqual(this.imageStreamInfo, that.imageStreamInfo);
            }
        }
    }
}
