// Stand-in for the media engine's spanned to HTML converter (SpannedToHtmlConverter).
package com.bitmovin.media3.ui;

public final class SpannedToHtmlConverter {
}
