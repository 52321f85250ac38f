/*
 * Encodes and decodes the VideoSizeChanged player event as a structure of width, height and
 * aspectRatio at indices 0, 1 and 2. Decoding reads the fields in any order into locals and checks
 * a three-bit mask after the structure ends. It then builds the event directly from those locals.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

public final class VideoSizeChangedSerializer implements dn.c_2 {

    public static final VideoSizeChangedSerializer INSTANCE = new VideoSizeChangedSerializer();

    public static final hn.r1_2 descriptor;

    static {
        // width is registered as the creation entry, and height and aspectRatio follow. This fixes
        // indices 0, 1 and 2, which both encode and decode rely on.
        hn.r1_2 pluginGeneratedSerialDescriptor = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged", null, 3,
                "width", false);
        pluginGeneratedSerialDescriptor.j("height", false);
        pluginGeneratedSerialDescriptor.j("aspectRatio", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }


    private VideoSizeChangedSerializer() {
    }


    @Override // dn.c_2
    public final void b(final gn.d_2 encoder, final Object o) {
        PlayerEvent.VideoSizeChanged value = (PlayerEvent.VideoSizeChanged) o;
        hn.r1_2 descriptor = VideoSizeChangedSerializer.descriptor;
        gn.b_2 output = encoder.c(descriptor);
        output.s(descriptor, 0, value.width);
        output.s(descriptor, 1, value.height);
        // aspectRatio is a float and uses its own float call at index 2, while width and height
        // share the int call.
        output.j0(descriptor, 2, value.aspectRatio);
        output.b(descriptor);
    }

    @Override // dn.c_2
    public final Object a(final gn.c_2 decoder) {
        hn.r1_2 descriptor = VideoSizeChangedSerializer.descriptor;
        gn.a_2 beginStructure = decoder.c_5(descriptor);
        beginStructure.x();
        boolean complete = false;
        // bit mask of the fields that were read
        int seen = 0;
        int width = 0;
        int height = 0;
        // Zero defaults stand in until the matching index is read; only the seen mask shows
        // whether a field was actually present.
        float aspectRatio = 0.0f;
        while (!complete) {
            int index = beginStructure.b0(descriptor);
            if (index == -1) {
                complete = true;
            } else if (index == 0) {
                width = beginStructure.S(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                height = beginStructure.S(descriptor, 1);
                seen |= 2;
            } else {
                // Any index that is not -1, 0, 1 or 2 ends up here and throws, so the float read
                // below handles index 2 alone.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                aspectRatio = beginStructure.n0(descriptor, 2);
                seen |= 4;
            }
        }
        beginStructure.b(descriptor);
        // Checks completeness here because the event type is built directly rather than through a
        // mask constructor. For example, input with only width and height gives seen = 3, and 3 &
        // 7 = 3, not 7, so no event is returned.
        if (7 != (seen & 7)) {
            y.c_2.j(seen, 7, descriptor);
            throw null;
        }
        return new PlayerEvent.VideoSizeChanged(width, height, aspectRatio);
    }

    @Override // dn.c_2
    public final fn.e_2 getDescriptor() {
        return descriptor;
    }
}
