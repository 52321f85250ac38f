// Stand-in for the media engine's SubtitleDecoder: takes encoded subtitle samples and gives back decoded subtitles.
package com.bitmovin.media3.extractor.text;

public interface SubtitleDecoder {

    void a(long positionUs);

    Object d();

    void c(Object inputBuffer);

    Object b();

    void flush();

    void release();
}
