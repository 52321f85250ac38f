// Stand-in for what the media engine's Mp4Extractor reads from an MP4's movie box (moov), found in the
// stream's bytes as they pass: the movie header's duration (mvhd) and the DRM init data (pssh boxes).
package com.bitmovin.media3.extractor.mp4;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.DrmInitData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MovieBoxReader {
    private static final int TYPE_MOOV = 0x6D6F6F76;
    private static final int TYPE_PSSH = 0x70737368;
    private static final int TYPE_MVHD = 0x6D766864;
    /** Movie boxes larger than this are not kept. */
    private static final int MAX_MOOV_SIZE = 16 * 1024 * 1024;

    private final ByteArrayOutputStream header = new ByteArrayOutputStream();
    private final List<DrmInitData.SchemeData> schemeDatas = new ArrayList<>();
    private long bytesToSkip;
    @Nullable
    private ByteArrayOutputStream moov;
    private long moovBytesLeft;
    private boolean done;
    private volatile long durationUs = C.TIME_UNSET;

    /** Reads the next bytes of the stream. */
    public void consume(byte[] data, int offset, int length) {
        while (length > 0 && !done) {
            if (bytesToSkip > 0) {
                int skipped = (int) Math.min(bytesToSkip, length);
                bytesToSkip -= skipped;
                offset += skipped;
                length -= skipped;
            } else if (moov != null) {
                int taken = (int) Math.min(moovBytesLeft, length);
                moov.write(data, offset, taken);
                moovBytesLeft -= taken;
                offset += taken;
                length -= taken;
                if (moovBytesLeft == 0) {
                    readMovieBoxes(ByteBuffer.wrap(moov.toByteArray()));
                    moov = null;
                    done = true;
                }
            } else {
                header.write(data[offset++]);
                length--;
                readHeader();
            }
        }
    }

    /** The movie's duration in microseconds once its movie box is read, else {@link C#TIME_UNSET}. */
    public long getDurationUs() {
        return durationUs;
    }

    /** The pssh boxes of the movie box, or null when it has none. */
    @Nullable
    public DrmInitData drmInitData() {
        return schemeDatas.isEmpty() ? null : new DrmInitData(null, schemeDatas.toArray(new DrmInitData.SchemeData[0]));
    }

    private void readHeader() {
        if (header.size() < 8) {
            return;
        }
        ByteBuffer box = ByteBuffer.wrap(header.toByteArray());
        long size = box.getInt() & 0xFFFFFFFFL;
        int type = box.getInt();
        int headerSize = 8;
        if (size == 1) {
            if (header.size() < 16) {
                return;
            }
            size = box.getLong();
            headerSize = 16;
        }
        header.reset();
        if (size < headerSize) {
            // A box running to the end of the file, or no box at all: nothing more to find.
            done = true;
        } else if (type == TYPE_MOOV && size <= MAX_MOOV_SIZE) {
            moov = new ByteArrayOutputStream((int) size - headerSize);
            moovBytesLeft = size - headerSize;
            if (moovBytesLeft == 0) {
                done = true;
            }
        } else {
            bytesToSkip = size - headerSize;
        }
    }

    private void readMovieBoxes(ByteBuffer boxes) {
        while (boxes.remaining() >= 8) {
            int start = boxes.position();
            long size = boxes.getInt() & 0xFFFFFFFFL;
            int type = boxes.getInt();
            if (size < 8 || size > boxes.remaining() + 8) {
                return;
            }
            int version = size > 8 ? boxes.get(start + 8) & 0xFF : 0;
            if (type == TYPE_MVHD && size >= (version == 1 ? 40 : 28)) {
                boxes.position(start + (version == 1 ? 28 : 20));
                long timescale = boxes.getInt() & 0xFFFFFFFFL;
                long duration = version == 1 ? boxes.getLong() : boxes.getInt() & 0xFFFFFFFFL;
                if (timescale > 0 && duration >= 0 && duration != 0xFFFFFFFFL) {
                    durationUs = duration / timescale * 1_000_000 + duration % timescale * 1_000_000 / timescale;
                }
            } else if (type == TYPE_PSSH) {
                byte[] atom = new byte[(int) size];
                boxes.position(start);
                boxes.get(atom);
                UUID systemId = PsshAtomUtil.d(atom);
                if (systemId != null) {
                    schemeDatas.add(new DrmInitData.SchemeData(systemId, null, "video/mp4", atom));
                }
            }
            boxes.position(start + (int) size);
        }
    }
}
