// Stand-in for the media engine's DASH RangedUri: a URI relative to a base URL, with a byte range.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;

public final class RangedUri {
    public final long start;
    public final long length;
    private final String referenceUri;

    public RangedUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    public String resolveUriString(String baseUri) {
        if (baseUri == null || baseUri.isEmpty() || Uri.parse(referenceUri).isAbsolute()) {
            return referenceUri;
        }
        try {
            return new java.net.URI(baseUri).resolve(referenceUri).toString();
        } catch (java.net.URISyntaxException e) {
            return referenceUri;
        }
    }
}
