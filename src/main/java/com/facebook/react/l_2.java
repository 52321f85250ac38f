package com.facebook.react;

/**
 * The format module of a request component, merged with the pixel aspect ratios an H.264 SPS
 * names by its aspect_ratio_idc.
 */
public final class l_2 {
    /**
     * Indexed by aspect_ratio_idc, and each value is width over height. For example, index 2 gives
     * 12/11 = 1.0909. Only 0 to 16 are held, so a larger idc is out of range.
     */
    public static final float[] f0 = {
        1f, 1f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f,
        2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2f
    };
}
