/*
 * Holds a flat copy of an overlay ad: width, height, linear flag, id, media file URL,
 * click-through URL and AdData, with value-based equals, hashCode and toString. The nested
 * Serializer reads and writes these seven fields by index 0 to 6. It records each seen index as a
 * bit and passes the mask to the constructor, which requires all seven. The Companion exposes that
 * serializer, and childSerializers supplies the AdData serializer at index 6 for decoding,
 * encoding and the child list alike.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdData;

import java.lang.annotation.Annotation;

import kotlinx.serialization.UnknownFieldException;
import app.core.ql2;

@dn.l_2
public final class DefaultOverlayAdSurrogate {
    public static final Companion Companion = new Companion(null);
    /**
     * Only slot 6 has an entry, and it must match the position of data in the descriptor. The
     * other six are null because the ints, the boolean and the strings use serializers built
     * inline in Serializer.
     */
    public static final dn.c_2[] childSerializers = {null, null, null, null, null, null, new dn.a_2<>(hm.j0_2.a(AdData.class), en.a_2.c(new dn.f_2<>(hm.j0_2.a(AdData.class), new Annotation[0])), new dn.c_2[0])};
    public final AdData data;
    public final String id;
    public final int height;
    public final boolean isLinear;
    public final String clickThroughUrl;
    public final String mediaFileUrl;
    public final int width;

    @Override
    public final String toString() {
        return "DefaultOverlayAdSurrogate(width=" + this.width + ", height=" + this.height + ", isLinear=" + this.isLinear + ", id=" + ((Object) this.id) + ", mediaFileUrl=" + ((Object) this.mediaFileUrl) + ", clickThroughUrl=" + ((Object) this.clickThroughUrl) + ", data=" + this.data + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        // Primitive fields are compared first, then the reference fields through ql2.a, in the
        // same order that hashCode combines them.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultOverlayAdSurrogate)) {
            return false;
        }
        DefaultOverlayAdSurrogate defaultOverlayAdSurrogate = (DefaultOverlayAdSurrogate) obj;
        if (this.width != defaultOverlayAdSurrogate.width) {
            return false;
        }
        if (this.height != defaultOverlayAdSurrogate.height) {
            return false;
        }
        if (this.isLinear != defaultOverlayAdSurrogate.isLinear) {
            return false;
        }
        if (!ql2.a(this.id, defaultOverlayAdSurrogate.id)) {
            return false;
        }
        if (!ql2.a(this.mediaFileUrl, defaultOverlayAdSurrogate.mediaFileUrl)) {
            return false;
        }
        if (!ql2.a(this.clickThroughUrl, defaultOverlayAdSurrogate.clickThroughUrl)) {
            return false;
        }
        return ql2.a(this.data, defaultOverlayAdSurrogate.data);
    }

    @Override
    public final int hashCode() {
        // Uses the usual chain of multiplying by 31. For width 2 and height 3, base is (2 * 31 +
        // 3) * 31 = 2015.
        int base = ((this.width * 31) + this.height) * 31;
        boolean linear = this.isLinear;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // hashes as a Boolean would.
        int linearHash = linear ? 1231 : 1237;
        // Each null reference field adds 0. The sum may wrap around on overflow, which int
        // arithmetic permits and which keeps the result consistent with equals.
        return ((((((((base + linearHash) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.mediaFileUrl == null ? 0 : this.mediaFileUrl.hashCode())) * 31) + (this.clickThroughUrl == null ? 0 : this.clickThroughUrl.hashCode())) * 31) + (this.data != null ? this.data.hashCode() : 0);
    }

    /**
     * Used by the decoder. seenMask must hold all seven bits (127 = 1 + 2 + 4 + 8 + 16 + 32 + 64),
     * so every field, even a null string, has to appear in the input. A mask of 63, with data
     * missing, takes the error path before any field is set.
     */
    public DefaultOverlayAdSurrogate(int seenMask, int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData data) {
        if (127 != (seenMask & 127)) {
            y.c_2.j(seenMask, 127, Serializer.descriptor);
            throw null;
        }
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    /**
     * For code that builds the surrogate directly; it makes no presence check.
     */
    public DefaultOverlayAdSurrogate(int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData data) {
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
    }

    public static final class Serializer implements hn.i0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final hn.r1_2 descriptor;

        static {
            // The serial name differs from this class's package, and input and output depend on
            // this exact string. The seven names below set indices 0 to 6 by their order, and each
            // is marked required with false.
            hn.r1_2 serialDescriptor = new hn.r1_2("com.bitmovin.player.json.serializers.DefaultOverlayAdSurrogate", INSTANCE, 7);
            serialDescriptor.j("width", false);
            serialDescriptor.j("height", false);
            serialDescriptor.j("isLinear", false);
            serialDescriptor.j("id", false);
            serialDescriptor.j("mediaFileUrl", false);
            serialDescriptor.j("clickThroughUrl", false);
            serialDescriptor.j("data", false);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final Object a(gn.c_2 decoder) {
            int next;
            int height = 0;
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 beginStructure = decoder.c_5(desc);
            // Index 6 uses the shared AdData serializer, so decoding, encoding and
            // childSerializers() stay in step.
            dn.c_2<Object>[] serializers = DefaultOverlayAdSurrogate.childSerializers;
            beginStructure.x();
            AdData adData = null;
            String id = null;
            String mediaFileUrl = null;
            String clickThroughUrl = null;
            boolean isLinear = false;
            boolean running = true;
            int width = 0;
            int mask = 0;
            // Each case reads its index and ORs in bit 1 << index. The zero and null starting
            // values never reach a built object, because a missing index leaves its bit unset and
            // the constructor rejects the mask.
            while (running) {
                int index = beginStructure.b0(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        width = beginStructure.S(desc, 0);
                        next = mask | 1;
                        mask = next;
                        break;
                    case 1:
                        height = beginStructure.S(desc, 1);
                        next = mask | 2;
                        mask = next;
                        break;
                    case 2:
                        isLinear = beginStructure.w(desc, 2);
                        next = mask | 4;
                        mask = next;
                        break;
                    case 3:
                        id = (String) beginStructure.f(desc, 3, hn.d2_2.a, id);
                        next = mask | 8;
                        mask = next;
                        break;
                    case 4:
                        mediaFileUrl = (String) beginStructure.f(desc, 4, hn.d2_2.a, mediaFileUrl);
                        next = mask | 16;
                        mask = next;
                        break;
                    case 5:
                        clickThroughUrl = (String) beginStructure.f(desc, 5, hn.d2_2.a, clickThroughUrl);
                        next = mask | 32;
                        mask = next;
                        break;
                    case 6:
                        adData = (AdData) beginStructure.f(desc, 6, serializers[6], adData);
                        next = mask | 64;
                        mask = next;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.b(desc);
            return new DefaultOverlayAdSurrogate(mask, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, adData);
        }

        @Override
        public final void b(gn.d_2 encoder, Object obj) {
            DefaultOverlayAdSurrogate value = (DefaultOverlayAdSurrogate) obj;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 beginStructure = encoder.c(desc);
            dn.c_2<Object>[] serializers = DefaultOverlayAdSurrogate.childSerializers;
            // All seven fields are written every time, null strings included, because decoding
            // requires every bit.
            beginStructure.s(desc, 0, value.width);
            beginStructure.s(desc, 1, value.height);
            beginStructure.r(desc, 2, value.isLinear);
            hn.d2_2 stringSerializer = hn.d2_2.a;
            beginStructure.p(desc, 3, stringSerializer, value.id);
            beginStructure.p(desc, 4, stringSerializer, value.mediaFileUrl);
            beginStructure.p(desc, 5, stringSerializer, value.clickThroughUrl);
            beginStructure.p(desc, 6, serializers[6], value.data);
            beginStructure.b(desc);
        }

        @Override
        public final dn.c_2<?>[] childSerializers() {
            dn.c_2<Object>[] serializers = DefaultOverlayAdSurrogate.childSerializers;
            hn.r0_2 intSerializer = hn.r0_2.a;
            hn.h_2 booleanSerializer = hn.h_2.a;
            hn.d2_2 stringSerializer = hn.d2_2.a;
            // Positions follow descriptor order. Indices 3 to 6 pass through en.a_2.c, the same
            // wrapping the static array applies to its AdData entry.
            return new dn.c_2[]{intSerializer, intSerializer, booleanSerializer, en.a_2.c(stringSerializer), en.a_2.c(stringSerializer), en.a_2.c(stringSerializer), en.a_2.c(serializers[6])};
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is not used.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        /**
         * Returns the single shared Serializer instance.
         */
        public final dn.c_2<DefaultOverlayAdSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
