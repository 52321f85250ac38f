// Stand-in for the media engine's legacy player control view (LegacyPlayerControlView).
package com.bitmovin.media3.ui;

public class LegacyPlayerControlView {
}
