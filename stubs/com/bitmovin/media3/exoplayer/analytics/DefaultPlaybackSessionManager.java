// Stand-in for the media engine's playback session manager (DefaultPlaybackSessionManager): its
// random source for session ids.
package com.bitmovin.media3.exoplayer.analytics;

import java.security.SecureRandom;
import java.util.Random;

public final class DefaultPlaybackSessionManager {
    public static final Random j = new SecureRandom();
}
