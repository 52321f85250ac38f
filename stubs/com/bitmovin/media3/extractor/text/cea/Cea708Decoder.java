// Stand-in for the media engine's Cea708Decoder: only its cue-with-priority holder is used; CEA-708 decoding is not part of the stand-in.
package com.bitmovin.media3.extractor.text.cea;

import com.bitmovin.media3.common.text.Cue;

public final class Cea708Decoder {

    private Cea708Decoder() {
    }

    public static final class a_2 {
        public final Cue a;
        public final int b;

        public a_2(Cue cue, int priority) {
            this.a = cue;
            this.b = priority;
        }
    }
}
