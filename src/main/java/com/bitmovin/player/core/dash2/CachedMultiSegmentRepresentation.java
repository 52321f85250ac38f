/*
 * Multi-segment representation subclass that passes every argument straight to the media3
 * constructor; BitmovinDashManifestParser.c uses it in place of the parent's multi-segment
 * representation.
 */
package com.bitmovin.player.core.dash2;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.dash.manifest.SegmentBase;

import java.util.List;

public class CachedMultiSegmentRepresentation extends Representation.MultiSegmentRepresentation {
    public CachedMultiSegmentRepresentation(long revisionId, Format format, List list, SegmentBase.MultiSegmentBase multiSegmentBase, List list2, List list3, List list4) {
        super(revisionId, format, list, multiSegmentBase, list2, list3, list4);
    }

}
