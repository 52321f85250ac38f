// Stand-in for the media engine's WebvttSubtitle: the cues of a WebVTT file.
package com.bitmovin.media3.extractor.text.webvtt;

import java.util.List;

public final class WebvttSubtitle {
    public final List<WebvttCueInfo> f;

    public WebvttSubtitle(List<WebvttCueInfo> cueInfos) {
        this.f = cueInfos;
    }
}
