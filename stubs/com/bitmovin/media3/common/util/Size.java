// Stand-in for the media engine's width and height pair (Size).
package com.bitmovin.media3.common.util;

public final class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
