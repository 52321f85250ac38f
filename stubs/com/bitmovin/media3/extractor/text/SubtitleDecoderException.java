// Stand-in for the media engine's SubtitleDecoderException: a subtitle could not be decoded.
package com.bitmovin.media3.extractor.text;

public final class SubtitleDecoderException extends Exception {

    public SubtitleDecoderException(String message) {
        super(message);
    }
}
