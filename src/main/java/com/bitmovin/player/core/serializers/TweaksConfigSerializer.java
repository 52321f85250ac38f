/*
 * Converts the player's tweaks configuration to and from kotlinx.serialization formats as fifteen
 * optional elements. Most are booleans; the rest are a time-changed interval, a bandwidth weight
 * limit, a nullable window update interval and a list of device descriptions. deserialize records
 * each element it reads as bit n of a mask and substitutes a fixed default for every unset bit.
 * serialize omits each element that equals that same default unless the format asks for defaults.
 * The defaults therefore live in two places, the constructor call at the end of deserialize and
 * the conditions in serialize, and they must stay identical for values to round-trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.TweaksConfig;

import java.util.List;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TweaksConfigSerializer implements KSerializer<TweaksConfig> {
    public static final TweaksConfigSerializer INSTANCE = new TweaksConfigSerializer();
    /**
     * Fifteen elements, indexed 0 to 14 in the order added and all flagged optional. These indices
     * are the bit positions and case labels used below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.TweaksConfig", null, 15);
        pluginGeneratedSerialDescriptor.addElement("timeChangedInterval", true);
        pluginGeneratedSerialDescriptor.addElement("bandwidthEstimateWeightLimit", true);
        pluginGeneratedSerialDescriptor.addElement("languagePropertyNormalization", true);
        pluginGeneratedSerialDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
        pluginGeneratedSerialDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
        pluginGeneratedSerialDescriptor.addElement("useDrmSessionForClearPeriods", true);
        pluginGeneratedSerialDescriptor.addElement("useDrmSessionForClearSources", true);
        pluginGeneratedSerialDescriptor.addElement("shouldApplyTtmlRegionWorkaround", true);
        pluginGeneratedSerialDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
        pluginGeneratedSerialDescriptor.addElement("enableImageMediaPlaylistThumbnailParsingForLive", true);
        pluginGeneratedSerialDescriptor.addElement("enableExoPlayerDebugLogging", true);
        pluginGeneratedSerialDescriptor.addElement("discardAdsWhileCasting", true);
        pluginGeneratedSerialDescriptor.addElement("preferSoftwareDecodingForAds", true);
        pluginGeneratedSerialDescriptor.addElement("allowChunklessPreparationForHls", true);
        pluginGeneratedSerialDescriptor.addElement("enableFrameAboutToBeRenderedEvent", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private TweaksConfigSerializer() {
    }

    /**
     * Reads elements in any order. An empty structure yields the defaults: interval 0.2, weight
     * limit 2000, language normalization and TTML workaround true, a null window interval, an
     * empty device list, and every other flag false.
     */
    @Override
    public final TweaksConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        // Window update interval, boxed so that null can be decoded and kept.
        Double d = null;
        boolean z = true;
        // The boolean locals are not numbered by element. z2 to z5 hold elements 4 to 7, z10 holds
        // element 2, z11 element 9, z6 to z9 elements 10 to 13, and z12 element 14. Match the
        // switch and the constructor call by element, not by name.
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        boolean z6 = false;
        // Time-changed interval from element 0. Its 0.0 start value is replaced by 0.2 whenever
        // bit 0 stays clear.
        double d2 = 0.0d;
        // Device list, replaced by an empty list when element 8 is absent.
        List list = null;
        boolean z7 = false;
        // Bit n of i is set once element n has been read
        int i = 0;
        // Bandwidth estimate weight limit from element 1, replaced by 2000 when absent.
        int i2 = 0;
        boolean z8 = false;
        boolean z9 = false;
        boolean z10 = false;
        boolean z11 = false;
        boolean z12 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Each case stores one element and sets bit n (1 << n). A repeated element overwrites
            // the earlier value, and an index above 14 throws UnknownFieldException.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    d2 = beginStructure.decodeDoubleElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    i2 = beginStructure.decodeIntElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    z10 = beginStructure.decodeBooleanElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    // An explicit null still sets bit 3, giving the same null result as omitting
                    // the element.
                    d = (Double) beginStructure.decodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, d);
                    i |= 8;
                    break;
                case 4:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 4);
                    i |= 16;
                    break;
                case 5:
                    z3 = beginStructure.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    z4 = beginStructure.decodeBooleanElement(descriptor2, 6);
                    i |= 64;
                    break;
                case 7:
                    z5 = beginStructure.decodeBooleanElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    // Read through an ArrayListSerializer whose items use a contextual serializer
                    // with no fallback, so the serializers module has to provide one for
                    // DeviceDescription. previousValue is the list read so far.
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 8, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])), list);
                    i |= 256;
                    break;
                case 9:
                    z11 = beginStructure.decodeBooleanElement(descriptor2, 9);
                    i |= 512;
                    break;
                case 10:
                    z6 = beginStructure.decodeBooleanElement(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    z7 = beginStructure.decodeBooleanElement(descriptor2, 11);
                    i |= 2048;
                    break;
                case 12:
                    z8 = beginStructure.decodeBooleanElement(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    z9 = beginStructure.decodeBooleanElement(descriptor2, 13);
                    i |= 8192;
                    break;
                case 14:
                    z12 = beginStructure.decodeBooleanElement(descriptor2, 14);
                    i |= 16384;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // No element is required, so this check never fails
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor2);
            return null;
        }
        // Elements missing from the input take their default values
        return new TweaksConfig((i & 1) == 0 ? 0.2d : d2, (i & 2) == 0 ? 2000 : i2, (i & 4) == 0 ? true : z10, (i & 8) == 0 ? null : d, (i & 16) == 0 ? false : z2, (i & 32) == 0 ? false : z3, (i & 64) == 0 ? false : z4, (i & 128) == 0 ? true : z5, (i & 256) == 0 ? EmptyList.INSTANCE : list, (i & 512) == 0 ? false : z11, (i & 1024) == 0 ? false : z6, (i & 2048) == 0 ? false : z7, (i & 4096) == 0 ? false : z8, (i & 8192) == 0 ? false : z9, (i & 16384) == 0 ? false : z12);
    }

    /**
     * Writes only elements that differ from their defaults, unless shouldEncodeElementDefault asks
     * for them. An all-default config therefore encodes as an empty structure in formats that
     * honour that flag.
     */
    @Override
    public final void serialize(Encoder encoder, TweaksConfig tweaksConfig) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) tweaksConfig, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Double.compare matches exactly: an interval of 0.2 is skipped, while 0.5 or 0.2000001 is
        // written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(tweaksConfig.getTimeChangedInterval(), 0.2d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 0, tweaksConfig.getTimeChangedInterval());
        }
        // Written unless it equals the 2000 default.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || tweaksConfig.getBandwidthEstimateWeightLimit() != 2000) {
            beginStructure.encodeIntElement(descriptor2, 1, tweaksConfig.getBandwidthEstimateWeightLimit());
        }
        // languagePropertyNormalization defaults to true, so only false is written. The same
        // inverted test applies to shouldApplyTtmlRegionWorkaround below.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !tweaksConfig.getLanguagePropertyNormalization()) {
            beginStructure.encodeBooleanElement(descriptor2, 2, tweaksConfig.getLanguagePropertyNormalization());
        }
        // Null is the default here, so only a non-null interval is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || tweaksConfig.getLocalDynamicDashWindowUpdateInterval() != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 3, DoubleSerializer.INSTANCE, tweaksConfig.getLocalDynamicDashWindowUpdateInterval());
        }
        // Elements 4, 5, 6 and 9 through 14 default to false, so each is written only when true.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || tweaksConfig.getUseFiletypeExtractorFallbackForHls()) {
            beginStructure.encodeBooleanElement(descriptor2, 4, tweaksConfig.getUseFiletypeExtractorFallbackForHls());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || tweaksConfig.getUseDrmSessionForClearPeriods()) {
            beginStructure.encodeBooleanElement(descriptor2, 5, tweaksConfig.getUseDrmSessionForClearPeriods());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || tweaksConfig.getUseDrmSessionForClearSources()) {
            beginStructure.encodeBooleanElement(descriptor2, 6, tweaksConfig.getUseDrmSessionForClearSources());
        }
        // Defaults to true, so only false is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || !tweaksConfig.getShouldApplyTtmlRegionWorkaround()) {
            beginStructure.encodeBooleanElement(descriptor2, 7, tweaksConfig.getShouldApplyTtmlRegionWorkaround());
        }
        // Compared with EmptyList.INSTANCE through List equality, which compares contents. Any
        // empty list is omitted and any non-empty list is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || !Intrinsics.areEqual((Object) tweaksConfig.getDevicesThatRequireSurfaceWorkaround(), (Object) EmptyList.INSTANCE)) {
            // Uses the same list serializer shape as deserialize, so a written list decodes back
            // through the same contextual lookup.
            beginStructure.encodeSerializableElement(descriptor2, 8, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0])), tweaksConfig.getDevicesThatRequireSurfaceWorkaround());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 9) || tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive()) {
            beginStructure.encodeBooleanElement(descriptor2, 9, tweaksConfig.getEnableImageMediaPlaylistThumbnailParsingForLive());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 10) || tweaksConfig.getEnableExoPlayerDebugLogging()) {
            beginStructure.encodeBooleanElement(descriptor2, 10, tweaksConfig.getEnableExoPlayerDebugLogging());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 11) || tweaksConfig.getDiscardAdsWhileCasting()) {
            beginStructure.encodeBooleanElement(descriptor2, 11, tweaksConfig.getDiscardAdsWhileCasting());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 12) || tweaksConfig.getPreferSoftwareDecodingForAds()) {
            beginStructure.encodeBooleanElement(descriptor2, 12, tweaksConfig.getPreferSoftwareDecodingForAds());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 13) || tweaksConfig.getAllowChunklessPreparationForHls()) {
            beginStructure.encodeBooleanElement(descriptor2, 13, tweaksConfig.getAllowChunklessPreparationForHls());
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 14) || tweaksConfig.getEnableFrameAboutToBeRenderedEvent()) {
            beginStructure.encodeBooleanElement(descriptor2, 14, tweaksConfig.getEnableFrameAboutToBeRenderedEvent());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
