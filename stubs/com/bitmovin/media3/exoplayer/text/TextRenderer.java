// Stand-in for the media engine's text renderer (TextRenderer).
package com.bitmovin.media3.exoplayer.text;

public final class TextRenderer {
}
