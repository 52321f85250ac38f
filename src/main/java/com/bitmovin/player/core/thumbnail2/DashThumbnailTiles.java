/*
 * Reads the thumbnail tile grid of a DASH image Representation and returns the column and row
 * counts as a pair. The raw value comes from the first essential property whose scheme matches one
 * of the two thumbnail tile URIs listed below.
 */
package com.bitmovin.player.core.thumbnail2;

import com.bitmovin.media3.exoplayer.dash.manifest.Descriptor;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.player.core.thumbnail3.ImageMediaPlaylistKt;

import java.util.List;

import ul.i_2;

import vl.r_2;

public final class DashThumbnailTiles {
    public static final List<String> thumbnailTileSchemes = cm.b_2.o(new String[]{
            "http://dashif.org/thumbnail_tile",
            "http://dashif.org/guidelines/thumbnail_tile"
    });

    /**
     * Returns column and row grid count.
     *
     * @return Column and row grid count of the current tiles image. Returns (1, 1) if it is not
     *         specified in the manifest.
     */
    public static i_2<Integer, Integer> getTileGrid(Representation representation) {
        String rawDimensions = null;
        for (Descriptor descriptor : representation.essentialProperties) {
            if (thumbnailTileSchemes.contains(descriptor.schemeIdUri)) {
                rawDimensions = descriptor.value;
                // Only the first matching descriptor is used; any later matches are ignored.
                break;
            }
        }

        int columnCount = 1;
        int rowCount = 1;

        if (rawDimensions != null) {
            List<String> dimensions = ImageMediaPlaylistKt.splitDimensions(rawDimensions);
            // Integer.parseInt throws NumberFormatException for a part that is not a plain
            // integer, and nothing here catches it.
            columnCount = Integer.parseInt(r_2.K(dimensions));
            rowCount = Integer.parseInt(r_2.P(dimensions));
        }

        return new i_2<>(columnCount, rowCount);
    }
}
