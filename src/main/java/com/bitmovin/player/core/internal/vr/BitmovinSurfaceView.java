package com.bitmovin.player.core.internal.vr;

public class BitmovinSurfaceView {
}
