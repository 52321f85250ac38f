/*
 * Single-segment representation subclass that forwards all nine arguments unchanged to the media3
 * constructor. BitmovinDashManifestParser.c builds it from the parent's result, reusing its
 * fields, cache key and content length with the parser's own segment base.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class CachedSingleSegmentRepresentation extends Representation.SingleSegmentRepresentation {

    public CachedSingleSegmentRepresentation(long revisionId,
                                             Format format,
                                             List baseUrls,
                                             SegmentBase.SingleSegmentBase segmentBase,
                                             List inbandEventStreams,
                                             List essentialProperties,
                                             List supplementalProperties,
                                             String cacheKey,
                                             long contentLength) {
        // Adds no fields of its own.
        super(
                revisionId,
                format,
                baseUrls,
                segmentBase,
                inbandEventStreams,
                essentialProperties,
                supplementalProperties,
                cacheKey,
                contentLength
        );
    }

}
