/*
 * Holds a thumbnail's time range, image Uri, text and an optional sprite rectangle, with a nested
 * serializer mapping them to elements named start, end, url, text, x, y, w and h. The serializer
 * decodes elements into locals while building a bit mask of which ones arrived, then hands the
 * mask and values to the mask-taking constructor. That constructor requires the first four and
 * sets any missing sprite field to -1. Encoding writes the four required elements and skips each
 * sprite field equal to -1, so -1 means absent in both directions; the public constructor maps
 * negative inputs to -1 too.
 */
package com.bitmovin.player.core.serializers;

import android.net.Uri;

import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class ThumbnailSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element position, and only slot 2 is filled, with the Uri serializer that a, b
     * and childSerializers all read. The other elements are read and written with primitive calls
     * instead.
     */
    public static final dn.c_2<Object>[] typeSerializers = new dn.c_2[]{null, null,
            new dn.a_2<>(hm.j0_2.a(Uri.class), null, new dn.c_2[0]), null, null, null, null, null};

    public final double end;
    /**
     * Sprite fields are mutable, unlike the time range, Uri and text; -1 marks a value that was
     * not given.
     */
    public int spriteHeight;
    public int spriteWidth;
    public int spriteX;
    public int spriteY;
    public final double start;
    public final String text;
    public final Uri uri;

    public static final class ThumbnailSurrogateSerializer implements hn.i0_2 {
        public static final ThumbnailSurrogateSerializer INSTANCE;
        public static final hn.r1_2 descriptor;

        private ThumbnailSurrogateSerializer() {
        }

        static {
            INSTANCE = new ThumbnailSurrogateSerializer();
            // The boolean given to j is true only for x, y, w and h, the four elements the
            // constructor treats as optional.
            descriptor = new hn.r1_2("com.bitmovin.player.json.serializers.ThumbnailSurrogate", INSTANCE, 8);
            descriptor.j("start", false);
            descriptor.j("end", false);
            descriptor.j("url", false);
            descriptor.j("text", false);
            descriptor.j("x", true);
            descriptor.j("y", true);
            descriptor.j("w", true);
            descriptor.j("h", true);
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 descriptor = ThumbnailSurrogateSerializer.descriptor;
            gn.a_2 composite = decoder.c_5(descriptor);
            dn.c_2<Object>[] typeSerializers = ThumbnailSurrogate.typeSerializers;
            composite.x();
            boolean reading = true;
            int seen = 0;
            double start = 0.0;
            double end = 0.0;
            Uri uri = null;
            String text = null;
            int spriteX = 0;
            int spriteY = 0;
            int spriteWidth = 0;
            int spriteHeight = 0;

            int elementIndex;
            // Each element index sets one bit: start 1, end 2, url 4, text 8, x 16, y 32, w 64, h
            // 128. For example, input holding start, end, url, text and x gives seen = 31, so y, w
            // and h keep their local 0 here and become -1 in the constructor.
            while (reading) {
                elementIndex = composite.b0(descriptor);
                switch (elementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        start = composite.i(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        end = composite.i(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        uri = (Uri) composite.X(descriptor, 2, typeSerializers[2], uri);
                        seen |= 4;
                        break;
                    case 3:
                        text = composite.o(descriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        spriteX = composite.S(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        spriteY = composite.S(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        spriteWidth = composite.S(descriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        spriteHeight = composite.S(descriptor, 7);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }

            composite.b(descriptor);
            // Checking required fields and defaulting happen in the constructor, not here, so an
            // incomplete input is caught only after the structure is closed.
            return new ThumbnailSurrogate(seen, start, end, uri, text, spriteX, spriteY, spriteWidth, spriteHeight);
        }

        @Override
        public final void b(gn.d_2 encoder, Object o) {
            ThumbnailSurrogate value = (ThumbnailSurrogate) o;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 descriptor = ThumbnailSurrogateSerializer.descriptor;
            gn.b_2 output = encoder.c(descriptor);
            dn.c_2<Object>[] typeSerializers = ThumbnailSurrogate.typeSerializers;
            output.B(descriptor, 0, value.start);
            output.B(descriptor, 1, value.end);
            output.k(descriptor, 2, typeSerializers[2], value.uri);
            output.P(descriptor, 3, value.text);
            int spriteX = value.spriteX;
            // Sprite fields at -1 are left out. The decoder then sees a cleared bit and sets -1
            // again, so the value survives a round trip.
            if (spriteX != -1) {
                output.s(descriptor, 4, spriteX);
            }

            int spriteY = value.spriteY;
            if (spriteY != -1) {
                output.s(descriptor, 5, spriteY);
            }

            int spriteWidth = value.spriteWidth;
            if (spriteWidth != -1) {
                output.s(descriptor, 6, spriteWidth);
            }

            int spriteHeight = value.spriteHeight;
            if (spriteHeight != -1) {
                output.s(descriptor, 7, spriteHeight);
            }

            output.b(descriptor);
        }

        @Override
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] typeSerializers = ThumbnailSurrogate.typeSerializers;
            // Entries follow element indices 0 to 7 and reuse typeSerializers[2] for url, so this
            // list must stay in step with the descriptor and with the switch in a.
            return new dn.c_2[]{hn.a0_2.a, hn.a0_2.a, typeSerializers[2], hn.d2_2.a, hn.r0_2.a, hn.r0_2.a, hn.r0_2.a, hn.r0_2.a};
        }

        @Override
        public final void typeParametersSerializers() {
        }
    }

    public ThumbnailSurrogate(int seen, double start, double end, Uri uri, String text, int spriteX, int spriteY, int spriteWidth, int spriteHeight) {
        // 15 covers bits 1, 2, 4 and 8, which are start, end, url and text. For example, seen = 13
        // (no end) hands 13 and 15 to y.c_2.j, and no object is built.
        if (15 != (seen & 15)) {
            // not all required fields were read
            Objects.requireNonNull(ThumbnailSurrogateSerializer.INSTANCE);
            y.c_2.j(seen, 15, ThumbnailSurrogateSerializer.descriptor);
            throw null;
        }

        this.start = start;
        this.end = end;
        this.uri = uri;
        this.text = text;
        // A cleared bit means the element was absent, so the local 0 left by the decoder is
        // replaced by -1. A value that was read, even a negative one, is kept as is.
        if ((seen & 16) == 0) {
            this.spriteX = -1;
        } else {
            this.spriteX = spriteX;
        }

        if ((seen & 32) == 0) {
            this.spriteY = -1;
        } else {
            this.spriteY = spriteY;
        }

        if ((seen & 64) == 0) {
            this.spriteWidth = -1;
        } else {
            this.spriteWidth = spriteWidth;
        }

        if ((seen & 128) == 0) {
            this.spriteHeight = -1;
        } else {
            this.spriteHeight = spriteHeight;
        }

    }

    public ThumbnailSurrogate(double start, double end, int spriteX, int spriteY, int spriteWidth, int spriteHeight, Uri uri, String text) {
        ql2.f(uri, "uri");
        ql2.f(text, "text");
        this.start = start;
        this.end = end;
        this.uri = uri;
        this.text = text;
        this.spriteX = -1;
        this.spriteY = -1;
        this.spriteWidth = -1;
        this.spriteHeight = -1;
        // Any negative input collapses to -1; for example, spriteX = -5 stores -1, so the encoder
        // will leave that element out.
        this.spriteX = spriteX < 0 ? -1 : spriteX;
        this.spriteY = spriteY < 0 ? -1 : spriteY;
        this.spriteWidth = spriteWidth < 0 ? -1 : spriteWidth;
        this.spriteHeight = spriteHeight < 0 ? -1 : spriteHeight;
    }

    public static final class Companion {
        /**
         * Delegates to the private constructor and never reads marker; the Companion field passes
         * null for it.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        private Companion() {
        }

        public final dn.c_2<ThumbnailSurrogate> serializer() {
            return ThumbnailSurrogateSerializer.INSTANCE;
        }
    }
}
