/*
 * Ad break data that implements ImaAdBreak and is serialized under a surrogate serial name with
 * nine elements. The nested serializer decodes element indexes into locals, records each element
 * seen as a bit in a mask, and passes mask and values to the ten-argument constructor. That
 * constructor requires the first eight elements and fills ads with an empty list when it is
 * absent. Encoding writes the same nine indexes in order, leaving out ads in the case noted there.
 * fieldSerializers, shared by both directions, supplies the serializers for the array, tag and
 * list elements, and Companion hands out the serializer instance.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreak;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

@dn.l_2
public final class DefaultImaAdBreak implements ImaAdBreak {

    /**
     * Element 0; it may be null, but its key must still be present when decoding.
     */
    public final Double replaceContentDuration;

    public final String id;

    public final double scheduleTime;

    /**
     * Element 3; hashCode and toString go by the array's contents through Arrays.
     */
    public final AdTag[] fallbackTags;

    public final String position;

    public final Double skippableAfter;

    public final AdTag tag;

    public final Integer currentFallbackIndex;

    /**
     * Element 8, the only optional one; decoding without it yields a new empty ArrayList.
     */
    public final List<Ad> ads;

    /**
     * Mask constructor used by decoding: bits 0x01 to 0x80 stand for elements 0 to 7 and 0x100
     * stands for ads. For example, seen 0x0FF passes the check and sets ads to an empty list,
     * 0x1FF passes and keeps the decoded list, and 0x1FE fails because 0x1FE & 0xFF is 0xFE, not
     * 255.
     */
    public DefaultImaAdBreak(
            int seen,
            Double replaceContentDuration,
            String id,
            double scheduleTime,
            AdTag[] fallbackTags,
            String position,
            Double skippableAfter,
            AdTag tag,
            Integer currentFallbackIndex,
            List ads
    ) {
        // The first eight elements are required; "ads" falls back to an empty list.
        if (255 != (seen & 0xff)) {
            Objects.requireNonNull(DefaultImaAdBreakSerializer.INSTANCE);
            y.c_2.j(seen, 255, DefaultImaAdBreakSerializer.descriptor);
            // If the preceding call returns, this still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        if ((seen & 0x100) == 0) {
            this.ads = new ArrayList<>();
        } else {
            this.ads = ads;
        }
    }

    /**
     * Direct constructor with no presence mask. The five non-nullable object parameters are each
     * passed to a check, the three nullable ones and the double are taken as they are, and ads is
     * stored as given, cast to List<Ad>.
     */
    public DefaultImaAdBreak(
            Double replaceContentDuration,
            String id,
            double scheduleTime,
            AdTag[] fallbackTags,
            String position,
            Double skippableAfter,
            AdTag tag,
            Integer currentFallbackIndex,
            List<? extends Ad> ads
    ) {
        ql2.f(id, "id");
        ql2.f(fallbackTags, "fallbackTags");
        ql2.f(position, "position");
        ql2.f(tag, "tag");
        ql2.f(ads, "ads");
        this.replaceContentDuration = replaceContentDuration;
        this.id = id;
        this.scheduleTime = scheduleTime;
        this.fallbackTags = fallbackTags;
        this.position = position;
        this.skippableAfter = skippableAfter;
        this.tag = tag;
        this.currentFallbackIndex = currentFallbackIndex;
        this.ads = (List<Ad>) ads;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultImaAdBreak)) {
            return false;
        }
        DefaultImaAdBreak other = (DefaultImaAdBreak) obj;
        // scheduleTime is compared with Double.compare, so NaN matches NaN and 0.0 differs from
        // -0.0; the other fields go through ql2.a.
        return ql2.a(replaceContentDuration, other.replaceContentDuration)
                && ql2.a(id, other.id)
                && Double.compare(scheduleTime, other.scheduleTime) == 0
                && ql2.a(fallbackTags, other.fallbackTags)
                && ql2.a(position, other.position)
                && ql2.a(skippableAfter, other.skippableAfter)
                && ql2.a(tag, other.tag)
                && ql2.a(currentFallbackIndex, other.currentFallbackIndex)
                && ql2.a(ads, other.ads);
    }

    @Override
    public int hashCode() {
        // Builds the hash field by field in declaration order: the running value gains each
        // field's hash and is multiplied by 31, null fields add 0, and tag and ads are hashed
        // without a null check.
        Double duration = replaceContentDuration;
        int withDuration = (duration == null ? 0 : duration.hashCode()) * 31;
        int withId = i.RequestUtils.combineHash(id, withDuration, 31);
        // The 64 bits of scheduleTime are folded into 32 by xoring the high half into the low one;
        // for 1.0 the bits are 0x3FF0000000000000, which gives 0x3FF00000.
        long scheduleBits = Double.doubleToLongBits(scheduleTime);
        // fallbackTags contributes its content hash through Arrays.hashCode, so arrays with equal
        // elements hash alike.
        int withTags = (Arrays.hashCode(fallbackTags)
                + (withId + (int) (scheduleBits ^ scheduleBits >>> 32)) * 31) * 31;
        int withPosition = i.RequestUtils.combineHash(position, withTags, 31);
        Double skippable = skippableAfter;
        int withSkippable = (withPosition
                + (skippable == null ? 0 : skippable.hashCode())) * 31;
        int withTag = (tag.hashCode() + withSkippable) * 31;
        Integer num = currentFallbackIndex;
        int withIndex = (withTag + (num != null ? num.hashCode() : 0)) * 31;
        return ads.hashCode() + withIndex;
    }

    @Override
    public String toString() {
        // The text starts with the surrogate serial name rather than the class name; fallbackTags
        // is shown element by element, and ads is appended together with the closing parenthesis.
        StringBuilder builder = androidx.room.a_2.b("DefaultImaAdBreakSurrogate(replaceContentDuration=");
        builder.append(replaceContentDuration);
        builder.append(", id=");
        builder.append(id);
        builder.append(", scheduleTime=");
        builder.append(scheduleTime);
        builder.append(", fallbackTags=");
        builder.append(Arrays.toString(fallbackTags));
        builder.append(", position=");
        builder.append(position);
        builder.append(", skippableAfter=");
        builder.append(skippableAfter);
        builder.append(", tag=");
        builder.append(tag);
        builder.append(", currentFallbackIndex=");
        builder.append(currentFallbackIndex);
        builder.append(", ads=");
        return i.TouchEventNames.appendList(builder, ads, ')');
    }

    @Override
    public Double getReplaceContentDuration() {
        return replaceContentDuration;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public double getScheduleTime() {
        return scheduleTime;
    }

    @Override
    public String getPosition() {
        return position;
    }

    @Override
    public AdTag getTag() {
        return tag;
    }

    @Override
    public Integer getCurrentFallbackIndex() {
        return currentFallbackIndex;
    }

    @Override
    public List<Ad> getAds() {
        return ads;
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor's nine elements: entries 3, 6 and 8 hold the serializers for the
     * AdTag array, the single AdTag and the list of Ad. The null entries belong to elements whose
     * serializers childSerializers, a and b name directly.
     */
    public static final dn.c_2[] fieldSerializers = {
            null, null, null,
            new hn.x1_2<>(hm.j0_2.a(AdTag.class),
                    new dn.a_2<>(hm.j0_2.a(AdTag.class), null, new dn.c_2[0])),
            null, null,
            new dn.a_2<>(hm.j0_2.a(AdTag.class), null, new dn.c_2[0]), null,
            new hn.e_2<>(new dn.f_2<>(hm.j0_2.a(Ad.class), new Annotation[0]))
    };

    public static final class DefaultImaAdBreakSerializer implements hn.i0_2 {

        public static final DefaultImaAdBreakSerializer INSTANCE = new DefaultImaAdBreakSerializer();
        public static final hn.r1_2 descriptor;

        static {
            // Names are listed in index order, which the decode cases and the encoder's indexes
            // follow; only "ads" carries true, and it is also the element the mask constructor
            // treats as optional.
            hn.r1_2 built = new hn.r1_2(
                    "com.bitmovin.player.json.serializers.DefaultImaAdBreakSurrogate", INSTANCE, 9);
            built.j("replaceContentDuration", false);
            built.j("id", false);
            built.j("scheduleTime", false);
            built.j("fallbackTags", false);
            built.j("position", false);
            built.j("skippableAfter", false);
            built.j("tag", false);
            built.j("currentFallbackIndex", false);
            built.j("ads", true);
            descriptor = built;
        }

        private DefaultImaAdBreakSerializer() {}

        /**
         * One serializer per index: indexes 0, 5 and 7, the nullable Double and Integer fields,
         * are wrapped by en.a_2.c, and indexes 3, 6 and 8 come from fieldSerializers.
         */
        @Override
        public final dn.c_2<?>[] childSerializers() {
            return new dn.c_2[] {
                    en.a_2.c(hn.a0_2.a),
                    hn.d2_2.a,
                    hn.a0_2.a,
                    fieldSerializers[3],
                    hn.d2_2.a,
                    en.a_2.c(hn.a0_2.a),
                    fieldSerializers[6],
                    en.a_2.c(hn.r0_2.a),
                    fieldSerializers[8]
            };
        }

        /**
         * Reads element indexes until -1, storing each value in a local and setting its bit; any
         * other index throws. Presence is checked in the mask constructor, not here: input with
         * only id and ads gives seen 2 | 256 = 258, and 258 & 255 is 2, so construction fails.
         */
        @Override
        public final Object a(gn.c_2 decoder) {
            ql2.f(decoder, "decoder");
            hn.r1_2 desc = descriptor;
            gn.a_2 composite = decoder.c_5(desc);
            dn.c_2<Object>[] serializers = fieldSerializers;
            composite.x();
            Double duration = null;
            List list = null;
            AdTag adTag = null;
            Integer num = null;
            AdTag[] adTagArr = null;
            Double skippable = null;
            String str = null;
            String str2 = null;
            boolean reading = true;
            int seen = 0;
            // Stays 0.0 unless element 2 is read, which the mask check requires anyway.
            double schedule = 0.0;
            while (reading) {
                int index = composite.b0(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        duration = composite.f(desc, 0, hn.a0_2.a, duration);
                        seen |= 1;
                        continue;
                    case 1:
                        str = composite.o(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        schedule = composite.i(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        adTagArr = (AdTag[]) composite.X(desc, 3, serializers[3], adTagArr);
                        seen |= 8;
                        continue;
                    case 4:
                        str2 = composite.o(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        skippable = composite.f(desc, 5, hn.a0_2.a, skippable);
                        seen |= 32;
                        continue;
                    case 6:
                        adTag = (AdTag) composite.X(desc, 6, serializers[6], adTag);
                        seen |= 64;
                        continue;
                    case 7:
                        num = composite.f(desc, 7, hn.r0_2.a, num);
                        seen |= 128;
                        continue;
                    case 8:
                        list = (List) composite.X(desc, 8, serializers[8], list);
                        seen |= 256;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.b(desc);
            return new DefaultImaAdBreak(seen, duration, str, schedule, adTagArr, str2, skippable, adTag, num, list);
        }

        /**
         * Writes elements 0 to 7 in index order on every call, passing a serializer for the
         * nullable fields at 0, 5 and 7 and for the object fields at 3 and 6.
         */
        @Override
        public final void b(gn.d_2 encoder, Object obj) {
            DefaultImaAdBreak adBreak = (DefaultImaAdBreak) obj;
            ql2.f(encoder, "encoder");
            ql2.f(adBreak, "value");
            hn.r1_2 desc = descriptor;
            gn.b_2 output = encoder.c(desc);
            dn.c_2<Object>[] serializers = fieldSerializers;
            hn.a0_2 doubleSerializer = hn.a0_2.a;
            output.p(desc, 0, doubleSerializer, adBreak.replaceContentDuration);
            output.P(desc, 1, adBreak.id);
            output.B(desc, 2, adBreak.scheduleTime);
            output.k(desc, 3, serializers[3], adBreak.fallbackTags);
            output.P(desc, 4, adBreak.position);
            output.p(desc, 5, doubleSerializer, adBreak.skippableAfter);
            output.k(desc, 6, serializers[6], adBreak.tag);
            output.p(desc, 7, hn.r0_2.a, adBreak.currentFallbackIndex);
            // "ads" is only written when defaults are encoded or it differs from the empty default.
            if (output.Z(desc, 8) || !ql2.a(adBreak.ads, new ArrayList<>())) {
                output.k(desc, 8, serializers[8], adBreak.ads);
            }
            output.b(desc);
        }

        @Override
        public final fn.e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void typeParametersSerializers() {}
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes a marker argument only to reach the private constructor; the static Companion
         * field passes null.
         */
        public Companion(hm.i_2 marker) {
            this();
        }

        /**
         * Returns the single shared serializer, the same instance the mask constructor refers to.
         */
        public final dn.c_2<DefaultImaAdBreak> serializer() {
            return DefaultImaAdBreakSerializer.INSTANCE;
        }
    }

}
