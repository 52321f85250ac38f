// Stand-in for the media engine's text output (TextOutput).
package com.bitmovin.media3.exoplayer.text;

public interface TextOutput {
}
