/*
 * Converts LiveConfig to and from a four-element structure in which every element is optional and
 * has a default. Decoding reads elements in whatever order the decoder reports them and sets one
 * mask bit per element seen. After the loop it substitutes the default for each element whose bit
 * is clear. Encoding mirrors this: it omits an element whose value equals that same default unless
 * the encoder asks for defaults. The defaults in deserialize and serialize must stay identical, or
 * an omitted value would come back as a different one after a round trip.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import java.util.List;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class LiveConfigSerializer implements KSerializer<LiveConfig> {

    public static final LiveConfigSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        LiveConfigSerializer liveConfigSerializer = new LiveConfigSerializer();
        INSTANCE = liveConfigSerializer;
        // The order of names fixes the indices 0 to 3 that deserialize and serialize use; true
        // marks each element optional.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.live.LiveConfig", null, 4, "lowLatencyConfig", true);
        entry.addElement("synchronization", true);
        entry.addElement("liveEdgeOffset", true);
        entry.addElement("minTimeShiftBufferDepth", true);
        descriptor = entry;
    }

    private LiveConfigSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public LiveConfig deserialize(Decoder decoder) {
        double d;
        double d2 = 0.0d;
        List list;
        LowLatencyConfig lowLatencyConfig;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        double d4 = 0.0d;
        List list2 = null;
        LowLatencyConfig lowLatencyConfig2 = null;
        boolean z = true;
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Resolved through ContextualSerializer with no fallback, so the format's
                // serializers module must supply a LowLatencyConfig serializer at runtime or
                // decoding fails; an explicit null is accepted for this element.
                lowLatencyConfig2 = (LowLatencyConfig) beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), lowLatencyConfig2);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // Decoded as an ArrayList whose entries also go through a contextual lookup, so
                // SynchronizationConfigEntry needs a registered serializer as well.
                list2 = (List) beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0])), list2);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                d4 = beginStructure.decodeDoubleElement(descriptor2, 2);
                i2 |= 4;
            } else if (decodeElementIndex == 3) {
                d2 = beginStructure.decodeDoubleElement(descriptor2, 3);
                i2 |= 8;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Every element is optional, so no field is required here.
        if ((i2 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i2, 0, descriptor2);
            throw null;
        }
        // Worked example: input with only liveEdgeOffset = 5.0 leaves i2 = 4, giving
        // lowLatencyConfig null, an empty synchronization list, liveEdgeOffset 5.0 and
        // minTimeShiftBufferDepth -40.0.
        lowLatencyConfig = (i2 & 1) == 0 ? null : lowLatencyConfig2;
        // EmptyList.INSTANCE is the same value serialize compares against, so an absent list stays
        // absent after a round trip.
        list = (i2 & 2) == 0 ? EmptyList.INSTANCE : list2;
        d = (i2 & 4) == 0 ? -1.0d : d4;
        // d2 was decoded directly into, so only the missing case needs the -40.0 default written
        // over it.
        if ((i2 & 8) == 0) {
            d2 = -40.0d;
        }
        return new LiveConfig(lowLatencyConfig, list, d, d2);
    }


    @Override
    public void serialize(Encoder encoder, LiveConfig liveConfig) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(liveConfig, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // shouldEncodeElementDefault lets the format force defaults out, for example Json with
        // encodeDefaults; otherwise a null lowLatencyConfig is omitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || liveConfig.lowLatencyConfig != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(LowLatencyConfig.class), null, new KSerializer[0]), liveConfig.lowLatencyConfig);
        }
        // areEqual calls List.equals, so any empty list counts as the default and is omitted, not
        // only EmptyList.INSTANCE itself.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(liveConfig.synchronization, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SynchronizationConfigEntry.class), null, new KSerializer[0])), liveConfig.synchronization);
        }
        // Double.compare is exact, so only -1.0 itself is omitted; NaN or -0.999 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || Double.compare(liveConfig.liveEdgeOffset, -1.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 2, liveConfig.liveEdgeOffset);
        }
        // The same comparison applies to the -40.0 default that deserialize fills in for a missing
        // element 3.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || Double.compare(liveConfig.minTimeShiftBufferDepth, -40.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor2, 3, liveConfig.minTimeShiftBufferDepth);
        }
        beginStructure.endStructure(descriptor2);
    }
}
