package com.bitmovin.player.media.subtitle.vtt;

import com.bitmovin.player.core.serializers.VttLineSerializer;
import com.bitmovin.player.core.serializers.VttPositionSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * The WebVTT settings of a cue, as the web UI renders them.
 */
public final class VttProperties {
    public final VttVertical vertical;
    public final VttLine line;
    public final VttLineAlign lineAlign;
    public final boolean snapToLines;
    public final float size;
    public final VttAlign align;
    public final VttPosition position;
    public final VttPositionAlign positionAlign;

    public VttProperties(VttVertical vertical, VttLine line, VttLineAlign lineAlign, boolean snapToLines, float size,
            VttAlign align, VttPosition position, VttPositionAlign positionAlign) {
        this.vertical = vertical;
        this.line = line;
        this.lineAlign = lineAlign;
        this.snapToLines = snapToLines;
        this.size = size;
        this.align = align;
        this.position = position;
        this.positionAlign = positionAlign;
    }

    public static final class $serializer implements hn.i0_2<VttProperties> {
        public static final $serializer a = new $serializer();
        public static final hn.r1_2 descriptor;
        /**
         * Indexed like the descriptor's fields. line and position use their own serializers, not
         * the Companion ones.
         */
        private static final dn.c_2<?>[] children = {
                c7.o_2.e("com.bitmovin.player.media.subtitle.vtt.VttVertical", VttVertical.values()),
                VttLineSerializer.INSTANCE,
                c7.o_2.e("com.bitmovin.player.media.subtitle.vtt.VttLineAlign", VttLineAlign.values()),
                hn.h_2.a,
                dn.c_2.of(kotlinx.serialization.internal.FloatSerializer.INSTANCE),
                c7.o_2.e("com.bitmovin.player.media.subtitle.vtt.VttAlign", VttAlign.values()),
                VttPositionSerializer.INSTANCE,
                c7.o_2.e("com.bitmovin.player.media.subtitle.vtt.VttPositionAlign", VttPositionAlign.values())};

        static {
            // 8 is the field count. It bounds the valid indexes and sets the 255 mask used when
            // decoding.
            hn.r1_2 desc = new hn.r1_2("com.bitmovin.player.media.subtitle.vtt.VttProperties", a, 8);
            // The order of these calls gives each field its index, and children and the encoder
            // follow the same order. false marks the field as required.
            desc.j("vertical", false);
            desc.j("line", false);
            desc.j("lineAlign", false);
            desc.j("snapToLines", false);
            desc.j("size", false);
            desc.j("align", false);
            desc.j("position", false);
            desc.j("positionAlign", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public dn.c_2<?>[] childSerializers() {
            // Returns a copy, so callers can't change the shared array.
            return children.clone();
        }

        @Override
        public void typeParametersSerializers() {
        }

        @Override
        public VttProperties a(gn.c_2 decoder) {
            gn.a_2 input = decoder.c_5(descriptor);
            Object[] values = new Object[8];
            // Bit i is set once field i has been read, so all eight fields give 255 (0b11111111).
            int seen = 0;
            // Fields may arrive in any order, and -1 ends the loop.
            for (int index = input.b0(descriptor); index != -1; index = input.b0(descriptor)) {
                // An index outside 0..7 is a field the descriptor doesn't know.
                if (index < 0 || index >= 8) {
                    throw new UnknownFieldException(index);
                }
                // A field seen twice is decoded again, with the earlier value passed in.
                values[index] = input.X(descriptor, index, (dn.c_2<Object>) children[index], values[index]);
                seen |= 1 << index;
            }
            input.b(descriptor);
            // Every field is required, so a missing one goes to the missing-field handler with the
            // expected mask. For example, seen = 253 means line (bit 1) was never read.
            if ((seen & 255) != 255) {
                y.c_2.j(seen, 255, descriptor);
            }
            // values[3] and values[4] are unboxed to boolean and float here.
            return new VttProperties((VttVertical) values[0], (VttLine) values[1], (VttLineAlign) values[2],
                    (Boolean) values[3], (Float) values[4], (VttAlign) values[5], (VttPosition) values[6],
                    (VttPositionAlign) values[7]);
        }

        @Override
        public void b(gn.d_2 encoder, VttProperties value) {
            gn.b_2 output = encoder.c(descriptor);
            // Indexes must match the descriptor. Fields 3 and 4 are written as primitives, so
            // their children entries are not used when encoding.
            output.k(descriptor, 0, (dn.c_2<Object>) children[0], value.vertical);
            output.k(descriptor, 1, (dn.c_2<Object>) children[1], value.line);
            output.k(descriptor, 2, (dn.c_2<Object>) children[2], value.lineAlign);
            output.r(descriptor, 3, value.snapToLines);
            output.j0(descriptor, 4, value.size);
            output.k(descriptor, 5, (dn.c_2<Object>) children[5], value.align);
            output.k(descriptor, 6, (dn.c_2<Object>) children[6], value.position);
            output.k(descriptor, 7, (dn.c_2<Object>) children[7], value.positionAlign);
            output.b(descriptor);
        }
    }
}
