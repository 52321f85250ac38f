/*
 * Decodes a WebVTT byte array with the injected WebvttDecoder and maps each resulting cue to a
 * Thumbnail through ThumbnailMapper. Cue order is kept, and cues whose text is blank are skipped.
 * The uri argument is passed to every mapping call as the base for relative image paths.
 */
package com.bitmovin.player.core.thumbnail5;

import com.bitmovin.media3.extractor.text.SubtitleDecoderException;
import com.bitmovin.media3.extractor.text.webvtt.WebvttCueInfo;
import com.bitmovin.media3.extractor.text.webvtt.WebvttDecoder;
import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.Intrinsics;

public final class WebvttThumbnailParser implements ThumbnailParser {
    public final WebvttDecoder webVttDecoder;

    public WebvttThumbnailParser(WebvttDecoder webvttdecoder) {
        Intrinsics.f(webvttdecoder, "webVttDecoder");
        webVttDecoder = webvttdecoder;
    }

    @Override
    public final List<Thumbnail> parse(byte[] byteArray, String uri) {
        try {
            Intrinsics.f(byteArray, "byteArray");
            Intrinsics.f(uri, "uri");
            try {
                Iterable cueInfos = webVttDecoder.l(byteArray, byteArray.length).f;
                Intrinsics.e(cueInfos, "cueInfos");
                ArrayList<Thumbnail> thumbnails = new ArrayList<>();
                for (WebvttCueInfo cueInfo : (Iterable<WebvttCueInfo>) cueInfos) {
                    Intrinsics.c(cueInfo);
                    Thumbnail thumbnail = ThumbnailMapper.createThumbnail(cueInfo, uri);
                    if (thumbnail != null) {
                        thumbnails.add(thumbnail);
                    }
                }
                return thumbnails;
            } catch (SubtitleDecoderException e) {
                // Decoder failures surface as IOException, which leaves through the outer catch
                // unchanged even though parse declares no checked exceptions.
                throw new IOException(e);
            }
        } catch (Throwable throwable) {
            // Catches everything, including the IOException above, only to rethrow the same
            // object.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
