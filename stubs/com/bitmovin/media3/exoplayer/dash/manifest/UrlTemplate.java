// Stand-in for the media engine's DASH UrlTemplate: a segment URL pattern with $Number$, $Time$, $Bandwidth$ and $RepresentationID$ slots.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class UrlTemplate {
    private final String template;

    public UrlTemplate(String template) {
        this.template = template;
    }

    public String buildUri(String representationId, long segmentNumber, int bandwidth, long time) {
        return template.replace("$$", "$")
                .replace("$RepresentationID$", representationId == null ? "" : representationId)
                .replace("$Number$", Long.toString(segmentNumber))
                .replace("$Bandwidth$", Integer.toString(bandwidth))
                .replace("$Time$", Long.toString(time));
    }
}
