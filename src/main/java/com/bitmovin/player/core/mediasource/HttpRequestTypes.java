/*
 * Maps an integer code to an HttpRequestType: 1 gives MediaAudio, 2 gives MediaVideo, 3 gives
 * MediaSubtitles, and any other value, including 0 or a negative, gives Unknown.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.player.api.network.HttpRequestType;

public final class HttpRequestTypes {
    public static final HttpRequestType toHttpRequestType(int i) {
        return i != 1 ? i != 2 ? i != 3 ? HttpRequestType.Unknown : HttpRequestType.MediaSubtitles : HttpRequestType.MediaVideo : HttpRequestType.MediaAudio;
    }
}
