// Stand-in for the media engine's constants (C).
package com.bitmovin.media3.common;

import java.util.UUID;

public final class C {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int INDEX_UNSET = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    /** A sample stream read a sample, or the end of the stream. */
    public static final int RESULT_BUFFER_READ = -4;
    /** A sample stream had nothing to read yet. */
    public static final int RESULT_NOTHING_READ = -3;
    public static final int BUFFER_FLAG_END_OF_STREAM = 4;
    /** Common PSSH scheme. */
    public static final UUID b = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);
    /** Widevine. */
    public static final UUID d = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    public static final UUID WIDEVINE_UUID = d;
    /** PlayReady. */
    public static final UUID e = new UUID(0x9A04F07998404286L, 0xAB92E65BE0885F95L);

    private C() {
    }
}
