/*
 * Carries a linear ad's nine values (size, linear flag, three optional strings, AdData, duration
 * and optional skip offset) and converts them to and from kotlinx.serialization formats through
 * the nested Serializer. The descriptor fixes the nine elements in index order 0 to 8. deserialize
 * collects whichever elements arrive into locals plus a presence bitmask, and the mask-taking
 * constructor then checks that all nine were present. serialize writes every element in that same
 * order, and childSerializers lists the serializer for each index. equals, hashCode and toString
 * give the class value semantics over all nine fields.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdData;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import app.core.ql2;

@Serializable
public final class DefaultLinearAdSurrogate {

    /**
     * Holds serializer(), which returns Serializer.instance, so every caller shares the one
     * serializer created in Serializer's static block.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Indexed like the descriptor elements. Only slot 6 is filled, because the other elements use
     * the int, boolean, string and double serializers directly. The AdData entry is a
     * ContextualSerializer: it uses an AdData serializer registered in the serializers module when
     * there is one, and otherwise falls back to the nullable polymorphic AdData serializer built
     * here.
     */
    public static final KSerializer<Object>[] fieldSerializers = new KSerializer[]{null, null, null, null, null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdData.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(AdData.class), new Annotation[0])), new KSerializer[0]), null, null};
    public final int width;
    public final int height;
    public final boolean isLinear;
    public final String id;
    public final String mediaFileUrl;
    public final String clickThroughUrl;
    /**
     * May be null; both encoding and decoding go through fieldSerializers[6], so the two
     * directions resolve the same AdData serializer.
     */
    public final AdData data;
    public final double duration;
    /**
     * Boxed so that a missing skip offset can be null, unlike duration, which is a primitive and
     * always carries a number.
     */
    public final Double skippableAfter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DefaultLinearAdSurrogate> serializer() {
            return Serializer.instance;
        }
    }

    /**
     * Stateless singleton. Its switch cases, encode calls, childSerializers slots and the
     * constructor's 511 mask all depend on the element indices fixed by the addElement order
     * below, so these must be changed together.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer instance;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            // The serial name string differs from this class's Java package, and formats that
            // record serial names use this string, so editing it changes the serialized name. The
            // 9 is the element count and must match the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultLinearAdSurrogate", serializer, 9);
            // Passing false marks each element as not optional, which is why the constructor
            // requires all nine mask bits, 511.
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("isLinear", false);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("mediaFileUrl", false);
            pluginGeneratedSerialDescriptor.addElement("clickThroughUrl", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("duration", false);
            pluginGeneratedSerialDescriptor.addElement("skippableAfter", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            ql2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // The structure opened here is closed by endStructure with the same descriptor once
            // the loop reaches the end marker.
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = DefaultLinearAdSurrogate.fieldSerializers;
            compositeDecoder.decodeSequentially();
            AdData adData = null;
            double duration = 0.0d;
            Double skippableAfter = null;
            String id = null;
            String mediaFileUrl = null;
            String clickThroughUrl = null;
            boolean decoding = true;
            // Bit n is set when element n is decoded; for example, reading width, isLinear and
            // duration gives 1 | 4 | 128 = 133.
            int seenMask = 0;
            int width = 0;
            int height = 0;
            boolean isLinear = false;
            while (decoding) {
                // Elements may arrive in any order, because the returned index selects the case,
                // not the position in the input; -1 is the library's end-of-structure value.
                int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        width = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        height = compositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        isLinear = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        // The current value is passed as the previous value, so if the same
                        // element appears twice the later decode replaces it and its bit is simply
                        // set again.
                        id = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, id);
                        seenMask |= 8;
                        break;
                    case 4:
                        mediaFileUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, mediaFileUrl);
                        seenMask |= 16;
                        break;
                    case 5:
                        clickThroughUrl = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, clickThroughUrl);
                        seenMask |= 32;
                        break;
                    case 6:
                        // The cast is needed because fieldSerializers is typed
                        // KSerializer<Object>; the slot holds the contextual AdData serializer.
                        adData = (AdData) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], adData);
                        seenMask |= 64;
                        break;
                    case 7:
                        duration = compositeDecoder.decodeDoubleElement(pluginGeneratedSerialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        skippableAfter = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, DoubleSerializer.INSTANCE, skippableAfter);
                        seenMask |= 256;
                        break;
                    default:
                        // Any index above 8 is an element this nine-element descriptor does not
                        // declare.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // Missing elements are not detected here; the mask goes to the constructor, which
            // compares it with 511 before assigning fields.
            return new DefaultLinearAdSurrogate(seenMask, width, height, isLinear, id, mediaFileUrl, clickThroughUrl, adData, duration, skippableAfter);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            DefaultLinearAdSurrogate value = (DefaultLinearAdSurrogate) o;
            ql2.f(encoder, "encoder");
            ql2.f(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = DefaultLinearAdSurrogate.fieldSerializers;
            // All nine elements are written unconditionally in index order. A null id, URL, data
            // or skippableAfter goes through the nullable encode as a null value rather than being
            // left out, matching the all-required descriptor.
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 0, value.width);
            compositeEncoder.encodeIntElement(pluginGeneratedSerialDescriptor, 1, value.height);
            compositeEncoder.encodeBooleanElement(pluginGeneratedSerialDescriptor, 2, value.isLinear);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, value.id);
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, value.mediaFileUrl);
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, value.clickThroughUrl);
            // Uses the same fieldSerializers slot as decoding, so both directions agree on how
            // AdData is represented.
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, kSerializerArr[6], value.data);
            compositeEncoder.encodeDoubleElement(pluginGeneratedSerialDescriptor, 7, value.duration);
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, DoubleSerializer.INSTANCE, value.skippableAfter);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = DefaultLinearAdSurrogate.fieldSerializers;
            // Slots must line up with descriptor indices, and the nullable wrappers mirror the
            // elements that deserialize reads with decodeNullableSerializableElement.
            KSerializer[] serializers = new KSerializer[9];
            // The chained assignment gives width and height the same IntSerializer.
            serializers[1] = serializers[0] = IntSerializer.INSTANCE;
            serializers[2] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(kSerializerArr[6]);
            // The chained assignment puts DoubleSerializer in slot 7 for duration and its nullable
            // form in slot 8 for skippableAfter.
            serializers[8] = BuiltinSerializersKt.getNullable(serializers[7] = DoubleSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns an empty array because the class has no type parameters.
         */
        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
        }
    }

    // seenMask holds one bit per element that was present in the decoded input
    public DefaultLinearAdSurrogate(int seenMask, int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData data, double duration, Double skippableAfter) {
        // 511 is bits 0 through 8, one per element. If the input lacked skippableAfter, the mask
        // is 255, and 255 & 511 = 255 differs from 511, so the mask, 511 and the descriptor are
        // passed to y.c_2.j before any field is set.
        if (511 != (seenMask & 511)) {
            y.c_2.j(seenMask, 511, Serializer.descriptor);
        }
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
        this.duration = duration;
        this.skippableAfter = skippableAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the nine fields in declaration order and returns false at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLinearAdSurrogate)) {
            return false;
        }
        DefaultLinearAdSurrogate defaultLinearAdSurrogate = (DefaultLinearAdSurrogate) obj;
        if (this.width != defaultLinearAdSurrogate.width) {
            return false;
        }
        if (this.height != defaultLinearAdSurrogate.height) {
            return false;
        }
        if (this.isLinear != defaultLinearAdSurrogate.isLinear) {
            return false;
        }
        if (!ql2.a(this.id, defaultLinearAdSurrogate.id)) {
            return false;
        }
        if (!ql2.a(this.mediaFileUrl, defaultLinearAdSurrogate.mediaFileUrl)) {
            return false;
        }
        if (!ql2.a(this.clickThroughUrl, defaultLinearAdSurrogate.clickThroughUrl)) {
            return false;
        }
        if (!ql2.a(this.data, defaultLinearAdSurrogate.data)) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which is consistent with hashCode using doubleToLongBits.
        if (Double.compare(this.duration, defaultLinearAdSurrogate.duration) != 0) {
            return false;
        }
        return ql2.a(this.skippableAfter, defaultLinearAdSurrogate.skippableAfter);
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain; 1231 and 1237 are Boolean.hashCode for true and false.
        // For width 640, height 360 and a linear ad: (640*31+360)*31 = 626200, plus 1231 = 627431,
        // times 31 = 19450361. Each later field is added and then multiplied by 31, and int
        // overflow wraps silently.
        int hash = ((this.width * 31 + this.height) * 31 + (this.isLinear ? 1231 : 1237)) * 31;
        String id = this.id;
        int hashWithId = (hash + (id == null ? 0 : id.hashCode())) * 31;
        String mediaFileUrl = this.mediaFileUrl;
        int hashWithMediaFileUrl = (hashWithId + (mediaFileUrl == null ? 0 : mediaFileUrl.hashCode())) * 31;
        String clickThroughUrl = this.clickThroughUrl;
        int hashWithClickThroughUrl = (hashWithMediaFileUrl + (clickThroughUrl == null ? 0 : clickThroughUrl.hashCode())) * 31;
        AdData adData = this.data;
        int hashWithData = (hashWithClickThroughUrl + (adData == null ? 0 : adData.hashCode())) * 31;
        // This is the same folding that Double.hashCode uses: the high 32 bits of the bit pattern
        // are XORed into the low 32 before truncating to int.
        long durationBits = Double.doubleToLongBits(this.duration);
        Double skippableAfter = this.skippableAfter;
        return (hashWithData + (int) (durationBits ^ durationBits >>> 32)) * 31 + (skippableAfter != null ? skippableAfter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including null ones.
        return "DefaultLinearAdSurrogate(width=" + this.width + ", height=" + this.height + ", isLinear=" + this.isLinear + ", id=" + this.id + ", mediaFileUrl=" + this.mediaFileUrl + ", clickThroughUrl=" + this.clickThroughUrl + ", data=" + this.data + ", duration=" + this.duration + ", skippableAfter=" + this.skippableAfter + ')';
    }

    /**
     * Sets all nine fields exactly as given, with no presence mask and no check on the
     * nullable-typed arguments.
     */
    public DefaultLinearAdSurrogate(int width, int height, boolean isLinear, String id, String mediaFileUrl, String clickThroughUrl, AdData data, double duration, Double skippableAfter) {
        this.width = width;
        this.height = height;
        this.isLinear = isLinear;
        this.id = id;
        this.mediaFileUrl = mediaFileUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.data = data;
        this.duration = duration;
        this.skippableAfter = skippableAfter;
    }
}
