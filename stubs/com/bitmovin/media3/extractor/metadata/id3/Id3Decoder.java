// Stand-in for the media engine's Id3Decoder: reads the frames of an ID3v2 tag (versions 2.2 to 2.4):
// text, user text, URL, user URL, comment and private frames; other frames stay binary.
package com.bitmovin.media3.extractor.metadata.id3;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This stub has no constructor taking a FramePredicate, so every frame is decoded.
 */
public final class Id3Decoder implements MetadataDecoder {
    public static final FramePredicate b = (majorVersion, id0, id1, id2, id3) -> false;

    @Override
    @Nullable
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        ByteBuffer buffer = inputBuffer.data.duplicate();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        if (data.length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return null;
        }
        int majorVersion = data[3];
        int tagFlags = data[5] & 0xFF;
        if (majorVersion < 2 || majorVersion > 4 || (majorVersion == 2 && (tagFlags & 0x40) != 0)) {
            return null;
        }
        byte[] tag = Arrays.copyOfRange(data, 10, Math.min(data.length, 10 + syncSafe(data, 6)));
        if (majorVersion < 4 && (tagFlags & 0x80) != 0) {
            tag = removeUnsynchronization(tag);
        }
        int position = 0;
        if (majorVersion > 2 && (tagFlags & 0x40) != 0 && tag.length >= 4) {
            position = majorVersion == 4 ? syncSafe(tag, 0) : int32(tag, 0) + 4;
        }
        int idLength = majorVersion == 2 ? 3 : 4;
        int headerLength = majorVersion == 2 ? 6 : 10;
        List<Id3Frame> frames = new ArrayList<>();
        while (position >= 0 && position + headerLength <= tag.length && tag[position] != 0) {
            String id = new String(tag, position, idLength, StandardCharsets.ISO_8859_1);
            // Version 4 sizes are read sync-safe only; Media3 retries with plain 32-bit sizes when
            // those don't fit, this stub does not.
            int size = majorVersion == 2 ? int32(tag, position + 2) & 0xFFFFFF
                    : majorVersion == 3 ? int32(tag, position + 4) : syncSafe(tag, position + 4);
            int flags = majorVersion == 2 ? 0 : ((tag[position + 8] & 0xFF) << 8) | (tag[position + 9] & 0xFF);
            position += headerLength;
            if (size < 0 || position + size > tag.length) {
                break;
            }
            byte[] frame = Arrays.copyOfRange(tag, position, position + size);
            position += size;
            boolean skipped = majorVersion == 3 ? (flags & 0xC0) != 0 : majorVersion == 4 && (flags & 0x0C) != 0;
            if (skipped) {
                // Compressed or encrypted.
                continue;
            }
            int dataOffset = (majorVersion == 3 && (flags & 0x20) != 0) || (majorVersion == 4 && (flags & 0x40) != 0) ? 1 : 0;
            dataOffset += majorVersion == 4 && (flags & 0x01) != 0 ? 4 : 0;
            frame = Arrays.copyOfRange(frame, Math.min(dataOffset, frame.length), frame.length);
            if (majorVersion == 4 && (flags & 0x02) != 0) {
                frame = removeUnsynchronization(frame);
            }
            Id3Frame decoded = decodeFrame(id, frame);
            if (decoded != null) {
                frames.add(decoded);
            }
        }
        return new Metadata(-9223372036854775807L, frames.toArray(new Id3Frame[0]));
    }

    @Nullable
    private static Id3Frame decodeFrame(String id, byte[] frame) {
        if (id.equals("PRIV")) {
            int ownerEnd = terminator(frame, 0, 0);
            return new PrivFrame(new String(frame, 0, ownerEnd, StandardCharsets.ISO_8859_1),
                    Arrays.copyOfRange(frame, Math.min(ownerEnd + 1, frame.length), frame.length));
        }
        boolean text = id.charAt(0) == 'T';
        boolean url = id.charAt(0) == 'W';
        boolean comment = id.equals("COMM") || id.equals("COM");
        if (!text && !url && !comment) {
            // Media3 gives APIC, GEOB, CHAP and CTOC frames their own classes; this stub keeps
            // them as BinaryFrame.
            return new BinaryFrame(id, frame);
        }
        if (url && !id.equals("WXXX") && !id.equals("WXX")) {
            return new UrlLinkFrame(id, null, new String(frame, 0, terminator(frame, 0, 0), StandardCharsets.ISO_8859_1));
        }
        if (frame.length == 0) {
            return null;
        }
        int encoding = frame[0];
        int start = comment ? 4 : 1;
        if (start > frame.length) {
            return null;
        }
        String language = comment ? new String(frame, 1, 3, StandardCharsets.ISO_8859_1) : null;
        String description = null;
        if (comment || url || id.equals("TXXX") || id.equals("TXX")) {
            int descriptionEnd = terminator(frame, start, encoding);
            description = decodeText(frame, start, descriptionEnd, encoding);
            start = Math.min(frame.length, descriptionEnd + (encoding == 1 || encoding == 2 ? 2 : 1));
        }
        if (url) {
            return new UrlLinkFrame(id, description, new String(frame, start, terminator(frame, start, 0) - start, StandardCharsets.ISO_8859_1));
        }
        String value = decodeText(frame, start, terminator(frame, start, encoding), encoding);
        return comment ? new CommentFrame(language, description, value) : new TextInformationFrame(id, description, value);
    }

    /** Index of the string terminator of the encoding from start on, or the length when there is none. */
    private static int terminator(byte[] data, int start, int encoding) {
        boolean wide = encoding == 1 || encoding == 2;
        for (int index = start; index + (wide ? 1 : 0) < data.length; index += wide ? 2 : 1) {
            if (data[index] == 0 && (!wide || data[index + 1] == 0)) {
                return index;
            }
        }
        return data.length;
    }

    private static String decodeText(byte[] data, int start, int end, int encoding) {
        Charset charset = encoding == 1 ? StandardCharsets.UTF_16 : encoding == 2 ? StandardCharsets.UTF_16BE
                : encoding == 3 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
        return end <= start ? "" : new String(data, start, end - start, charset);
    }

    private static int int32(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8)
                | (data[offset + 3] & 0xFF);
    }

    private static int syncSafe(byte[] data, int offset) {
        return ((data[offset] & 0x7F) << 21) | ((data[offset + 1] & 0x7F) << 14) | ((data[offset + 2] & 0x7F) << 7)
                | (data[offset + 3] & 0x7F);
    }

    /** Drops the zero byte that follows each 0xFF. */
    private static byte[] removeUnsynchronization(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        for (int index = 0; index < data.length; index++) {
            out.write(data[index]);
            if ((data[index] & 0xFF) == 0xFF && index + 1 < data.length && data[index + 1] == 0) {
                index++;
            }
        }
        return out.toByteArray();
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
