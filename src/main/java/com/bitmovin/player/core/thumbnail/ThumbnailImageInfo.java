/*
 * Immutable value pairing a Resolution with horizontal and vertical tile counts, compared and
 * hashed over all three fields.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.core.source3.Resolution;

import app.core.ql2;

public final class ThumbnailImageInfo {
    public final int horizontalTiles;
    public final Resolution resolution;
    public final int verticalTiles;

    public ThumbnailImageInfo(Resolution resolution, int horizontalTiles, int verticalTiles) {
        ql2.f(resolution, "resolution");
        this.resolution = resolution;
        this.horizontalTiles = horizontalTiles;
        this.verticalTiles = verticalTiles;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailImageInfo)) {
            return false;
        }
        ThumbnailImageInfo thumbnailImageInfo = (ThumbnailImageInfo) other;
        if (!ql2.a(this.resolution, thumbnailImageInfo.resolution) || this.horizontalTiles != thumbnailImageInfo.horizontalTiles) {
            return false;
        }
        return this.verticalTiles == thumbnailImageInfo.verticalTiles;
    }

    @Override
    public final int hashCode() {
        // For a resolution hash h with 3 horizontal and 4 vertical tiles this gives (h*31+3)*31+4
        // = 961h+97, wrapping on int overflow.
        return (((this.resolution.hashCode() * 31) + this.horizontalTiles) * 31) + this.verticalTiles;
    }

    @Override
    public final String toString() {
        // The printed labels ThumbnailTileData, numberHorizontalTiles and numberVerticalTiles
        // differ from the class and field names, so search logs by these labels.
        StringBuilder sb = new StringBuilder("ThumbnailTileData(resolution=");
        sb.append(this.resolution);
        sb.append(", numberHorizontalTiles=");
        sb.append(this.horizontalTiles);
        sb.append(", numberVerticalTiles=");
        return androidx.core.graphics.a_2.a(sb, this.verticalTiles, ')');
    }
}
