// Stand-in for the media engine's ExtractorInput: the byte stream an extractor reads and peeks.
package com.bitmovin.media3.extractor;

public interface ExtractorInput {

    long getPosition();

    long getLength();

    long g();
}
