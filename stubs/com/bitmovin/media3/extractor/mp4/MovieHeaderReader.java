// Stand-in for the media engine's MP4 movie header parsing (moov/mvhd): fed a stream's bytes in order, it walks the boxes and reads the movie's timescale and duration.
package com.bitmovin.media3.extractor.mp4;

import com.bitmovin.media3.common.C;

public final class MovieHeaderReader {
    private static final int BOX_HEADER = 0;
    private static final int LARGE_SIZE = 1;
    private static final int MVHD_VERSION = 2;
    private static final int MVHD_FIELDS = 3;
    private static final int DONE = 4;

    private final byte[] scratch = new byte[32];
    private int state = BOX_HEADER;
    private int needed = 8;
    private int filled;
    private long skip;
    private long position;
    private long boxStart;
    private int boxType;
    private long moovEnd = -1;
    private int mvhdVersion;
    private long durationUs = C.TIME_UNSET;

    /** The movie's duration in microseconds, or {@link C#TIME_UNSET} until (or unless) its header is read. */
    public long getDurationUs() {
        return durationUs;
    }

    /** Reads the stream's next bytes. */
    public void read(byte[] data, int offset, int length) {
        while (length > 0 && state != DONE) {
            if (skip > 0) {
                int skipped = (int) Math.min(skip, length);
                skip -= skipped;
                position += skipped;
                offset += skipped;
                length -= skipped;
                continue;
            }
            int copied = Math.min(needed - filled, length);
            System.arraycopy(data, offset, scratch, filled, copied);
            filled += copied;
            position += copied;
            offset += copied;
            length -= copied;
            if (filled == needed) {
                consume();
            }
        }
    }

    private void consume() {
        switch (state) {
            case BOX_HEADER:
                boxStart = position - 8;
                if (moovEnd != -1 && boxStart >= moovEnd) {
                    moovEnd = -1;
                }
                boxType = readInt(4);
                long size = readInt(0) & 0xFFFFFFFFL;
                if (size == 1) {
                    next(LARGE_SIZE, 16);
                } else if (size == 0) {
                    // The box runs to the end of the stream.
                    box(Long.MAX_VALUE);
                } else {
                    box(size);
                }
                break;
            case LARGE_SIZE:
                box(((long) readInt(8) << 32) | (readInt(12) & 0xFFFFFFFFL));
                break;
            case MVHD_VERSION:
                mvhdVersion = scratch[0] & 0xFF;
                next(MVHD_FIELDS, mvhdVersion == 1 ? 28 : 16);
                break;
            case MVHD_FIELDS:
                long timescale;
                long duration;
                if (mvhdVersion == 1) {
                    timescale = readInt(16) & 0xFFFFFFFFL;
                    duration = ((long) readInt(20) << 32) | (readInt(24) & 0xFFFFFFFFL);
                } else {
                    timescale = readInt(8) & 0xFFFFFFFFL;
                    duration = readInt(12) == -1 ? -1 : readInt(12) & 0xFFFFFFFFL;
                }
                if (timescale > 0 && duration >= 0) {
                    durationUs = duration / timescale * 1_000_000 + duration % timescale * 1_000_000 / timescale;
                }
                state = DONE;
                break;
            default:
                break;
        }
    }

    /** Goes into the box that starts at boxStart with the given size, or over it. */
    private void box(long size) {
        long headerSize = position - boxStart;
        if (size < headerSize) {
            state = DONE;
        } else if (boxType == 0x6D6F6F76 && moovEnd == -1) {
            // moov: its children follow.
            moovEnd = size == Long.MAX_VALUE ? Long.MAX_VALUE : boxStart + size;
            next(BOX_HEADER, 8);
        } else if (boxType == 0x6D766864 && moovEnd != -1) {
            // moov/mvhd
            next(MVHD_VERSION, 4);
        } else if (size == Long.MAX_VALUE) {
            state = DONE;
        } else {
            skip = size - headerSize;
            next(BOX_HEADER, 8);
        }
    }

    private void next(int state, int needed) {
        this.state = state;
        this.needed = needed;
        this.filled = state == LARGE_SIZE ? 8 : 0;
    }

    private int readInt(int offset) {
        return ((scratch[offset] & 0xFF) << 24) | ((scratch[offset + 1] & 0xFF) << 16)
                | ((scratch[offset + 2] & 0xFF) << 8) | (scratch[offset + 3] & 0xFF);
    }
}
