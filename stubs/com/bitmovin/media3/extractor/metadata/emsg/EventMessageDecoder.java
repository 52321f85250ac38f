// Stand-in for the media engine's EventMessageDecoder: reads an event message box (emsg, version 0 or
// 1, with or without its box header) into an EventMessage.
package com.bitmovin.media3.extractor.metadata.emsg;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class EventMessageDecoder implements MetadataDecoder {
    private static final int TYPE_EMSG = 0x656D7367;

    @Override
    @Nullable
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        // Media3's EventMessageDecoder reads scheme, value, then a 64-bit millisecond duration and
        // id; this stub reads a raw emsg box and scales its duration.
        ByteBuffer box = inputBuffer.data.duplicate();
        if (box.remaining() >= 8 && box.getInt(box.position() + 4) == TYPE_EMSG) {
            box.position(box.position() + 8);
        }
        if (box.remaining() < 4) {
            return null;
        }
        int version = box.getInt() >>> 24;
        String schemeIdUri;
        String value;
        long timescale;
        long eventDuration;
        long id;
        if (version == 0) {
            schemeIdUri = nullTerminated(box);
            value = nullTerminated(box);
            timescale = box.getInt() & 0xFFFFFFFFL;
            box.getInt();
            eventDuration = box.getInt() & 0xFFFFFFFFL;
            id = box.getInt() & 0xFFFFFFFFL;
        } else if (version == 1) {
            timescale = box.getInt() & 0xFFFFFFFFL;
            box.getLong();
            eventDuration = box.getInt() & 0xFFFFFFFFL;
            id = box.getInt() & 0xFFFFFFFFL;
            schemeIdUri = nullTerminated(box);
            value = nullTerminated(box);
        } else {
            return null;
        }
        byte[] messageData = new byte[box.remaining()];
        box.get(messageData);
        long durationMs = eventDuration == 0xFFFFFFFFL || timescale == 0 ? -9223372036854775807L
                : eventDuration * 1000 / timescale;
        return new Metadata(-9223372036854775807L, new EventMessage(schemeIdUri, value, durationMs, id, messageData));
    }

    private static String nullTerminated(ByteBuffer box) {
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte next;
        while (box.hasRemaining() && (next = box.get()) != 0) {
            text.write(next);
        }
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }
}
