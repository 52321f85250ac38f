/*
 * Holds ad metadata as a serializable value that implements ImaAdData, with a nested serializer
 * that maps 19 named elements to the fields in declaration order. serialize writes every field by
 * index, using either a builtin serializer or the matching entry of the static serializers table.
 * deserialize reads elements in whatever order the decoder reports them and records each index in
 * a bit mask. It then hands that mask to the mask-checking constructor, which throws unless all 19
 * elements were seen. The plain constructor is for building values in code, and equals, hashCode
 * and toString walk the fields one by one.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.ima.ImaAdData;
import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;
import java.util.Objects;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every field is final and may hold null except wrapperAdIds, which is treated as required: the
 * serializer writes and reads it without nullable handling, and the code-facing constructor
 * rejects null.
 */
@Serializable
public final class AdDataSurrogate implements ImaAdData {
    /**
     * Created through the public marker constructor because Companion's no-argument constructor is
     * private; the marker argument itself is ignored.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Indexed by element position, with non-null entries only at 7 (adSystem), 8 (wrapperAdIds),
     * 10 (advertiser), 12 (creative), 14 (delivery), 17 (pricing) and 18 (survey); null slots are
     * elements that the methods below serialize with builtin String, Int or Double serializers
     * instead. The contextual entries look up the real serializer in the encoder's or decoder's
     * serializers module at run time, so those five types can only be encoded when a serializer
     * for them is registered there. delivery is written by enum constant name, so renaming a
     * MediaFileDeliveryType constant changes the serialized form.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{null, null, null, null, null, null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdSystem.class), null, new KSerializer[0]), new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE), null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Advertiser.class), null, new KSerializer[0]), null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(Creative.class), null, new KSerializer[0]), null, (KSerializer) EnumsKt.createSimpleEnumSerializer("com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType", MediaFileDeliveryType.values()), null, null, new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdPricing.class), null, new KSerializer[0]), new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdSurvey.class), null, new KSerializer[0])};

    /**
     * Field order matches element indices 0 to 18 in the descriptor. The serializers table,
     * childSerializers, serialize, the bits in deserialize and the mask constructor all depend on
     * that position, so add or move a field in all of them together.
     */
    public final String mimeType;
    public final Integer bitrate;
    public final Integer minBitrate;
    public final Integer maxBitrate;
    public final String dealId;
    public final String traffickingParameters;
    public final String adTitle;
    public final AdSystem adSystem;
    public final String[] wrapperAdIds;
    public final String adDescription;
    public final Advertiser advertiser;
    public final String apiFramework;
    public final Creative creative;
    public final String mediaFileId;
    public final MediaFileDeliveryType delivery;
    public final String codec;
    public final Double minSuggestedDuration;
    public final AdPricing pricing;
    public final AdSurvey survey;

    /**
     * Stateless singleton: every call works only from the shared static descriptor and the outer
     * serializers table, so one instance serves all callers.
     */
    public static final class AdDataSurrogateSerializer implements GeneratedSerializer<AdDataSurrogate> {
        public static final AdDataSurrogateSerializer INSTANCE = new AdDataSurrogateSerializer();

        /**
         * Lists the 19 element names in field order, and the false flag marks none of them
         * optional. Every name is therefore required when decoding, and the seen-mask check in the
         * constructor enforces this.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 19 passed here is the element count and must equal the number of addElement
            // calls that follow. The serial name identifies the type to formats and does not have
            // to match this class's Java package.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.AdDataSurrogate", INSTANCE, 19);
            pluginGeneratedSerialDescriptor.addElement("mimeType", false);
            pluginGeneratedSerialDescriptor.addElement("bitrate", false);
            pluginGeneratedSerialDescriptor.addElement("minBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("maxBitrate", false);
            pluginGeneratedSerialDescriptor.addElement("dealId", false);
            pluginGeneratedSerialDescriptor.addElement("traffickingParameters", false);
            pluginGeneratedSerialDescriptor.addElement("adTitle", false);
            pluginGeneratedSerialDescriptor.addElement("adSystem", false);
            pluginGeneratedSerialDescriptor.addElement("wrapperAdIds", false);
            pluginGeneratedSerialDescriptor.addElement("adDescription", false);
            pluginGeneratedSerialDescriptor.addElement("advertiser", false);
            pluginGeneratedSerialDescriptor.addElement("apiFramework", false);
            pluginGeneratedSerialDescriptor.addElement("creative", false);
            pluginGeneratedSerialDescriptor.addElement("mediaFileId", false);
            pluginGeneratedSerialDescriptor.addElement("delivery", false);
            pluginGeneratedSerialDescriptor.addElement("codec", false);
            pluginGeneratedSerialDescriptor.addElement("minSuggestedDuration", false);
            pluginGeneratedSerialDescriptor.addElement("pricing", false);
            pluginGeneratedSerialDescriptor.addElement("survey", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private AdDataSurrogateSerializer() {
        }

        /**
         * Returns one serializer per element in index order, with every element wrapped by
         * getNullable except index 8 (wrapperAdIds). That matches its non-nullable handling in
         * serialize and deserialize. The list must stay aligned with the descriptor's element
         * order.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = AdDataSurrogate.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[7]), kSerializerArr[8], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[10]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[12]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kSerializerArr[14]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[17]), BuiltinSerializersKt.getNullable(kSerializerArr[18])};
        }

        /**
         * Writes all 19 elements in index order, passing null values to
         * encodeNullableSerializableElement. Whether a null element actually appears in the output
         * depends on the format's settings, and an omitted element would leave its bit unset when
         * the data is read back.
         */
        public void serialize(Encoder encoder, AdDataSurrogate adDataSurrogate) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(adDataSurrogate, "value");
            // Every element call gets the same descriptor plus an index, and that index selects
            // the element name. A mismatched index would write a value under another field's name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = AdDataSurrogate.serializers;
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, adDataSurrogate.mimeType);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, adDataSurrogate.bitrate);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, adDataSurrogate.minBitrate);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, adDataSurrogate.maxBitrate);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, adDataSurrogate.dealId);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, adDataSurrogate.traffickingParameters);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, adDataSurrogate.adTitle);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], adDataSurrogate.adSystem);
            // wrapperAdIds goes through the non-nullable call with no null handling, so this line
            // relies on the field holding an array.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], adDataSurrogate.wrapperAdIds);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, adDataSurrogate.adDescription);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], adDataSurrogate.advertiser);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, adDataSurrogate.apiFramework);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], adDataSurrogate.creative);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, StringSerializer.INSTANCE, adDataSurrogate.mediaFileId);
            // Slot 14 is the enum serializer; the nullable encode call handles a null delivery
            // itself, so the table entry does not need wrapping.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], adDataSurrogate.delivery);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, StringSerializer.INSTANCE, adDataSurrogate.codec);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, DoubleSerializer.INSTANCE, adDataSurrogate.minSuggestedDuration);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], adDataSurrogate.pricing);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, kSerializerArr[18], adDataSurrogate.survey);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        /**
         * Loops until decodeElementIndex returns -1 (the decode-done marker), storing each element
         * into a local and setting bit 1 << index in seenMask. A repeated index replaces the
         * local, with the earlier value passed in as previousValue. Missing elements are not
         * tested here; the mask is handed to the checking constructor instead.
         */
        public AdDataSurrogate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = AdDataSurrogate.serializers;
            // The return value is ignored, so even formats that support sequential decoding are
            // read through the index loop below.
            beginStructure.decodeSequentially();
            AdSurvey survey = null;
            Advertiser advertiser = null;
            String adDescription = null;
            String[] wrapperAdIds = null;
            String apiFramework = null;
            Creative creative = null;
            String mediaFileId = null;
            MediaFileDeliveryType delivery = null;
            String codec = null;
            Double minSuggestedDuration = null;
            AdPricing pricing = null;
            AdSystem adSystem = null;
            String mimeType = null;
            Integer bitrate = null;
            Integer minBitrate = null;
            Integer maxBitrate = null;
            String dealId = null;
            String traffickingParameters = null;
            String adTitle = null;
            // Bit i is set once element i has been read. For example, input holding only mimeType
            // and adTitle ends the loop with 1 | 64 = 65.
            int seenMask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                int elementBit;
                // Case -1 ends the loop, and continue skips the mask update because no element was
                // read on that path.
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        mimeType = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, mimeType);
                        elementBit = 1;
                        break;
                    case 1:
                        bitrate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, bitrate);
                        elementBit = 2;
                        break;
                    case 2:
                        minBitrate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, minBitrate);
                        elementBit = 4;
                        break;
                    case 3:
                        maxBitrate = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, IntSerializer.INSTANCE, maxBitrate);
                        elementBit = 8;
                        break;
                    case 4:
                        dealId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, dealId);
                        elementBit = 16;
                        break;
                    case 5:
                        traffickingParameters = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, traffickingParameters);
                        elementBit = 32;
                        break;
                    case 6:
                        adTitle = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, adTitle);
                        elementBit = 64;
                        break;
                    case 7:
                        adSystem = (AdSystem) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], adSystem);
                        elementBit = 128;
                        break;
                    case 8:
                        // Read with the non-nullable call, so unlike every other element, a null
                        // token is not taken as a value for wrapperAdIds.
                        wrapperAdIds = (String[]) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], wrapperAdIds);
                        elementBit = 256;
                        break;
                    case 9:
                        adDescription = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, adDescription);
                        elementBit = 512;
                        break;
                    case 10:
                        advertiser = (Advertiser) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], advertiser);
                        elementBit = 1024;
                        break;
                    case 11:
                        apiFramework = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 11, StringSerializer.INSTANCE, apiFramework);
                        elementBit = 2048;
                        break;
                    case 12:
                        creative = (Creative) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 12, kSerializerArr[12], creative);
                        elementBit = 4096;
                        break;
                    case 13:
                        mediaFileId = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 13, StringSerializer.INSTANCE, mediaFileId);
                        elementBit = 8192;
                        break;
                    case 14:
                        delivery = (MediaFileDeliveryType) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 14, kSerializerArr[14], delivery);
                        elementBit = 16384;
                        break;
                    case 15:
                        codec = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 15, StringSerializer.INSTANCE, codec);
                        elementBit = 32768;
                        break;
                    case 16:
                        minSuggestedDuration = beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 16, DoubleSerializer.INSTANCE, minSuggestedDuration);
                        elementBit = 65536;
                        break;
                    case 17:
                        pricing = (AdPricing) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], pricing);
                        elementBit = 131072;
                        break;
                    case 18:
                        survey = (AdSurvey) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 18, kSerializerArr[18], survey);
                        // Element 18 sets bit 262144 = 1 << 18, the highest of the 19 bits.
                        elementBit = 262144;
                        break;
                    // Any reported index outside 0 to 18 throws UnknownFieldException. Whether
                    // unknown input keys ever reach this point depends on the format's own
                    // handling of unknown keys.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
                seenMask |= elementBit;
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // All locals start as null, so elements absent from the input reach the constructor as
            // null. The constructor throws before any field is set unless seenMask has all 19
            // bits.
            return new AdDataSurrogate(seenMask, mimeType, bitrate, minBitrate, maxBitrate, dealId, traffickingParameters, adTitle, adSystem, wrapperAdIds, adDescription, advertiser, apiFramework, creative, mediaFileId, delivery, codec, minSuggestedDuration, pricing, survey);
        }

        /**
         * Returns the shared static descriptor, so every user of this serializer sees the same
         * element list.
         */
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * This type has no type parameters, so the call simply delegates to the interface's
         * default implementation.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton, the same object whose descriptor the mask constructor uses when
         * reporting missing fields.
         */
        public final KSerializer<AdDataSurrogate> serializer() {
            return AdDataSurrogateSerializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. 524287 is 2^19 - 1, the mask with bits 0 to 18 set, so any clear bit
     * means a required element never arrived. throwMissingFieldException then reports the missing
     * names by comparing seenMask against the descriptor. Example: seenMask 524031 has only bit 8
     * clear (524287 - 256), so the error names wrapperAdIds.
     */
    public AdDataSurrogate(int seenMask, String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription, Advertiser advertiser, String apiFramework, Creative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
        if (524287 != (seenMask & 524287)) {
            Objects.requireNonNull(AdDataSurrogateSerializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seenMask, 524287, AdDataSurrogateSerializer.descriptor);
            // Never reached, because the call above always throws; it only tells the compiler that
            // this branch does not fall through to the assignments.
            throw null;
        }
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.dealId = dealId;
        this.traffickingParameters = traffickingParameters;
        this.adTitle = adTitle;
        this.adSystem = adSystem;
        this.wrapperAdIds = wrapperAdIds;
        this.adDescription = adDescription;
        this.advertiser = advertiser;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mediaFileId = mediaFileId;
        this.delivery = delivery;
        this.codec = codec;
        this.minSuggestedDuration = minSuggestedDuration;
        this.pricing = pricing;
        this.survey = survey;
    }

    @Override
    public AdSurvey getSurvey() {
        return this.survey;
    }

    @Override
    public Integer getBitrate() {
        return this.bitrate;
    }

    @Override
    public Double getMinSuggestedDuration() {
        return this.minSuggestedDuration;
    }

    /**
     * Returns the stored array reference itself, so changes a caller makes to its elements show up
     * in this object and in its hashCode.
     */
    @Override
    public String[] getWrapperAdIds() {
        return this.wrapperAdIds;
    }

    @Override
    public AdSystem getAdSystem() {
        return this.adSystem;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Object
     * fields use Intrinsics.areEqual, which counts two nulls as equal, and delivery uses ==
     * because enum constants are singletons.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdDataSurrogate)) {
            return false;
        }
        AdDataSurrogate adDataSurrogate = (AdDataSurrogate) obj;
        if (!Intrinsics.areEqual(this.mimeType, adDataSurrogate.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitrate, adDataSurrogate.bitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minBitrate, adDataSurrogate.minBitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxBitrate, adDataSurrogate.maxBitrate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealId, adDataSurrogate.dealId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.traffickingParameters, adDataSurrogate.traffickingParameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adTitle, adDataSurrogate.adTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adSystem, adDataSurrogate.adSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrapperAdIds, adDataSurrogate.wrapperAdIds)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.adDescription, (Object) adDataSurrogate.adDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertiser, adDataSurrogate.advertiser)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.apiFramework, (Object) adDataSurrogate.apiFramework)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creative, adDataSurrogate.creative)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mediaFileId, (Object) adDataSurrogate.mediaFileId)) {
            return false;
        }
        if (this.delivery != adDataSurrogate.delivery) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.codec, (Object) adDataSurrogate.codec)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.minSuggestedDuration, (Object) adDataSurrogate.minSuggestedDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pricing, adDataSurrogate.pricing)) {
            return false;
        }
        return Intrinsics.areEqual(this.survey, adDataSurrogate.survey);
    }

    @Override
    public Integer getMaxBitrate() {
        return this.maxBitrate;
    }

    @Override
    public String getDealId() {
        return this.dealId;
    }

    @Override
    public Advertiser getAdvertiser() {
        return this.advertiser;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31, counting a null field as 0,
     * and hashes wrapperAdIds by content through Arrays.hashCode. For example, with only mimeType
     * set, the first step gives mimeType.hashCode() * 31, and each later null field adds 0 and
     * multiplies by 31 again, with int overflow wrapping.
     */
    public int hashCode() {
        int result = (this.mimeType == null ? 0 : this.mimeType.hashCode()) * 31;
        result = (result + (this.bitrate == null ? 0 : this.bitrate.hashCode())) * 31;
        result = (result + (this.minBitrate == null ? 0 : this.minBitrate.hashCode())) * 31;
        result = (result + (this.maxBitrate == null ? 0 : this.maxBitrate.hashCode())) * 31;
        result = (result + (this.dealId == null ? 0 : this.dealId.hashCode())) * 31;
        result = (result + (this.traffickingParameters == null ? 0 : this.traffickingParameters.hashCode())) * 31;
        result = (result + (this.adTitle == null ? 0 : this.adTitle.hashCode())) * 31;
        result = (((result + (this.adSystem == null ? 0 : this.adSystem.hashCode())) * 31) + Arrays.hashCode(this.wrapperAdIds)) * 31;
        result = (result + (this.adDescription == null ? 0 : this.adDescription.hashCode())) * 31;
        result = (result + (this.advertiser == null ? 0 : this.advertiser.hashCode())) * 31;
        result = (result + (this.apiFramework == null ? 0 : this.apiFramework.hashCode())) * 31;
        result = (result + (this.creative == null ? 0 : this.creative.hashCode())) * 31;
        result = (result + (this.mediaFileId == null ? 0 : this.mediaFileId.hashCode())) * 31;
        result = (result + (this.delivery == null ? 0 : this.delivery.hashCode())) * 31;
        result = (result + (this.codec == null ? 0 : this.codec.hashCode())) * 31;
        // pricing contributes a constant 0 to the hash
        result = (((result + (this.minSuggestedDuration == null ? 0 : this.minSuggestedDuration.hashCode())) * 31) + 0) * 31;
        return result + (this.survey != null ? this.survey.hashCode() : 0);
    }

    @Override
    public String getCodec() {
        return this.codec;
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String getAdTitle() {
        return this.adTitle;
    }

    @Override
    public String getAdDescription() {
        return this.adDescription;
    }

    @Override
    public Integer getMinBitrate() {
        return this.minBitrate;
    }

    @Override
    public Creative getCreative() {
        return this.creative;
    }

    @Override
    public AdPricing getPricing() {
        return this.pricing;
    }

    @Override
    public String getApiFramework() {
        return this.apiFramework;
    }

    /**
     * Builds a data-class style string in field order. wrapperAdIds goes through Arrays.toString
     * so that its elements are printed rather than the array's identity.
     */
    public String toString() {
        return androidx.room.a_2.b("AdDataSurrogate(mimeType=").append(this.mimeType).append(", bitrate=").append(this.bitrate).append(", minBitrate=").append(this.minBitrate).append(", maxBitrate=").append(this.maxBitrate).append(", dealId=").append(this.dealId).append(", traffickingParameters=").append(this.traffickingParameters).append(", adTitle=").append(this.adTitle).append(", adSystem=").append(this.adSystem).append(", wrapperAdIds=").append(Arrays.toString(this.wrapperAdIds)).append(", adDescription=").append(this.adDescription).append(", advertiser=").append(this.advertiser).append(", apiFramework=").append(this.apiFramework).append(", creative=").append(this.creative).append(", mediaFileId=").append(this.mediaFileId).append(", delivery=").append(this.delivery).append(", codec=").append(this.codec).append(", minSuggestedDuration=").append(this.minSuggestedDuration).append(", pricing=").append(this.pricing).append(", survey=").append(this.survey).append(')').toString();
    }

    /**
     * For building values in code: it sets fields directly without any seen-mask check.
     * wrapperAdIds is the only argument checked, and checkNotNullParameter throws if it is null;
     * every other argument may be null.
     */
    public AdDataSurrogate(String mimeType, Integer bitrate, Integer minBitrate, Integer maxBitrate, String dealId, String traffickingParameters, String adTitle, AdSystem adSystem, String[] wrapperAdIds, String adDescription, Advertiser advertiser, String apiFramework, Creative creative, String mediaFileId, MediaFileDeliveryType delivery, String codec, Double minSuggestedDuration, AdPricing pricing, AdSurvey survey) {
        Intrinsics.checkNotNullParameter(wrapperAdIds, "wrapperAdIds");
        this.mimeType = mimeType;
        this.bitrate = bitrate;
        this.minBitrate = minBitrate;
        this.maxBitrate = maxBitrate;
        this.dealId = dealId;
        this.traffickingParameters = traffickingParameters;
        this.adTitle = adTitle;
        this.adSystem = adSystem;
        this.wrapperAdIds = wrapperAdIds;
        this.adDescription = adDescription;
        this.advertiser = advertiser;
        this.apiFramework = apiFramework;
        this.creative = creative;
        this.mediaFileId = mediaFileId;
        this.delivery = delivery;
        this.codec = codec;
        this.minSuggestedDuration = minSuggestedDuration;
        this.pricing = pricing;
        this.survey = survey;
    }
}
