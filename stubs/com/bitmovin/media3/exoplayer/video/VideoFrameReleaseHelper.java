// Stand-in for the media engine's frame release helper (VideoFrameReleaseHelper): the display's
// frame period.
package com.bitmovin.media3.exoplayer.video;

import android.view.Display;

import androidx.annotation.Nullable;

public final class VideoFrameReleaseHelper {
    /** Display frame period in nanoseconds. */
    public long k = -9223372036854775807L;
    /** Offset for vsync in nanoseconds. */
    public long l = -9223372036854775807L;

    /** The display. */
    public static final class DisplayHelper {
        /** Told when the display changes. */
        public interface Listener {
            void a(@Nullable Display display);
        }
    }
}
