/*
 * Converts a low-latency live configuration to and from kotlinx.serialization formats as three
 * optional elements: a double target latency plus catch-up and fall-back synchronization settings.
 * Every element has a default: 3.0 for the latency, and synchronization configs built from 1.2f
 * and 0.95f. The same defaults fill in missing elements when decoding and decide what is omitted
 * when encoding, so both sides must be changed together. The two synchronization configs use
 * contextual serializers with no fallback, so the active serializers module has to register one
 * for LowLatencySynchronizationConfig.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LowLatencyConfigSerializer implements KSerializer<LowLatencyConfig> {
    public static final LowLatencyConfigSerializer INSTANCE = new LowLatencyConfigSerializer();
    /**
     * Index 0 is targetLatency, 1 is catchupConfig and 2 is fallbackConfig, and all three are
     * flagged optional.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencyConfig", null, 3);
        pluginGeneratedSerialDescriptor.addElement("targetLatency", true);
        pluginGeneratedSerialDescriptor.addElement("catchupConfig", true);
        pluginGeneratedSerialDescriptor.addElement("fallbackConfig", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private LowLatencyConfigSerializer() {
    }

    /**
     * With no required elements, an empty structure decodes to latency 3.0 and the 1.2f and 0.95f
     * synchronization defaults.
     */
    @Override
    public final LowLatencyConfig deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter((Object) decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        LowLatencySynchronizationConfig lowLatencySynchronizationConfig = null;
        boolean z = true;
        // Holds targetLatency. Its 0.0 start value is never returned, because the default 3.0
        // replaces it whenever bit 0 stays clear.
        double d = 0.0d;
        LowLatencySynchronizationConfig lowLatencySynchronizationConfig2 = null;
        // Bit n of i is set once element n has been read
        int i = 0;
        // The loop stops on -1. Indices 0, 1 and 2 are tested in nested order, and anything else
        // throws UnknownFieldException.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // fallbackConfig is stored in lowLatencySynchronizationConfig, while
                            // catchupConfig goes into lowLatencySynchronizationConfig2. Keep the
                            // two apart when passing them to the constructor.
                            lowLatencySynchronizationConfig = (LowLatencySynchronizationConfig) beginStructure.decodeSerializableElement(descriptor2, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), (KSerializer<?>) null, new KSerializer[0]), lowLatencySynchronizationConfig);
                            i |= 4;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        lowLatencySynchronizationConfig2 = (LowLatencySynchronizationConfig) beginStructure.decodeSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), (KSerializer<?>) null, new KSerializer[0]), lowLatencySynchronizationConfig2);
                        i |= 2;
                    }
                } else {
                    d = beginStructure.decodeDoubleElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // No element is required, so this check never fails
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor2);
            return null;
        }
        // Elements missing from the input take their default values
        return new LowLatencyConfig((i & 1) == 0 ? 3.0d : d, (i & 2) == 0 ? new LowLatencySynchronizationConfig(1.2f) : lowLatencySynchronizationConfig2, (i & 4) == 0 ? new LowLatencySynchronizationConfig(0.95f) : lowLatencySynchronizationConfig);
    }

    /**
     * Writes only elements that differ from their defaults, unless shouldEncodeElementDefault asks
     * for them. An all-default config therefore encodes as an empty structure in formats that
     * honour that flag.
     */
    @Override
    public final void serialize(Encoder encoder, LowLatencyConfig lowLatencyConfig) {
        Intrinsics.checkNotNullParameter((Object) encoder, "encoder");
        Intrinsics.checkNotNullParameter((Object) lowLatencyConfig, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Double.compare matches exactly, so 3.0 is skipped while 2.5 or 3.0000001 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || Double.compare(lowLatencyConfig.getTargetLatency(), 3.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 0, lowLatencyConfig.getTargetLatency());
        }
        // Compared through equals with a freshly built config from 1.2f. The catch-up config is
        // omitted only when equals reports a match.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual((Object) lowLatencyConfig.getCatchupConfig(), (Object) new LowLatencySynchronizationConfig(1.2f))) {
            beginStructure.encodeSerializableElement(descriptor2, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), (KSerializer<?>) null, new KSerializer[0]), lowLatencyConfig.getCatchupConfig());
        }
        // Same rule for fallbackConfig, compared against a config built from 0.95f.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual((Object) lowLatencyConfig.getFallbackConfig(), (Object) new LowLatencySynchronizationConfig(0.95f))) {
            beginStructure.encodeSerializableElement(descriptor2, 2, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencySynchronizationConfig.class), (KSerializer<?>) null, new KSerializer[0]), lowLatencyConfig.getFallbackConfig());
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
