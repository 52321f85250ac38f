// Stand-in for the media engine's text output (TextOutput).
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.common.text.CueGroup;

import java.util.List;

public interface TextOutput {
    /** Cues, as a list. */
    default void m(List cues) {
    }

    /** Cues. */
    void h(CueGroup cueGroup);
}
