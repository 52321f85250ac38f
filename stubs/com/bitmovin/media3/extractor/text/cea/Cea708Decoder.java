// Stand-in for the media engine's Cea708Decoder.
package com.bitmovin.media3.extractor.text.cea;

public class Cea708Decoder {
    public static class a_2 {
    }
}
