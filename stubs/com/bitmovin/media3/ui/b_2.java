// Stand-in for the media engine's UI helper (b_2).
package com.bitmovin.media3.ui;

public final class b_2 {
}
