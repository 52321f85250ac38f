// Stand-in for the media engine's playback speed and pitch (PlaybackParameters).
package com.bitmovin.media3.common;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Util;

public final class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters f0 = new PlaybackParameters(1f, 1f);
    public static final String t0 = Util.U(0);
    public static final String u0 = Util.U(1);

    /** Speed. */
    public final float f;
    public final float speed;
    /** Pitch. */
    public final float s;
    public final float pitch;

    /**
     * There is no check here. Media3 rejects a speed or pitch that is not above zero.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.f = speed;
        this.speed = speed;
        this.s = pitch;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackParameters)) {
            return false;
        }
        PlaybackParameters other = (PlaybackParameters) obj;
        return f == other.f && s == other.s;
    }

    @Override
    public int hashCode() {
        return 31 * (527 + Float.floatToRawIntBits(f)) + Float.floatToRawIntBits(s);
    }
}
