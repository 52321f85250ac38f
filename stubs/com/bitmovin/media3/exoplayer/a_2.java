// Stand-in for the media engine's engine player implementation (a_2).
package com.bitmovin.media3.exoplayer;

public final class a_2 {
}
