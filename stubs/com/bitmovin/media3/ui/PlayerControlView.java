// Stand-in for the media engine's player control view (PlayerControlView).
package com.bitmovin.media3.ui;

public class PlayerControlView {
}
