// Stand-in for the media engine's decoder reuse evaluation (DecoderReuseEvaluation).
package com.bitmovin.media3.exoplayer;

public final class DecoderReuseEvaluation {
}
