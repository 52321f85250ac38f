// Stand-in for the media engine's aspect ratio frame layout (AspectRatioFrameLayout).
package com.bitmovin.media3.ui;

public final class AspectRatioFrameLayout {
}
