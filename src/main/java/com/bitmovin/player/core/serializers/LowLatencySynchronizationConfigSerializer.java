/*
 * Serializes LowLatencySynchronizationConfig as three elements: playbackRateThreshold and
 * seekThreshold as doubles, and playbackRate as a float. The two thresholds are optional, with
 * defaults 1.0 and 4.0. deserialize fills in those defaults when a threshold is absent, and
 * serialize leaves a threshold out when it equals its default, so the two methods must keep the
 * same default values. playbackRate is required and always written.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.ql2;

import i.TouchEventNames;

public final class LowLatencySynchronizationConfigSerializer implements KSerializer {
    public static final LowLatencySynchronizationConfigSerializer INSTANCE = new LowLatencySynchronizationConfigSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    private LowLatencySynchronizationConfigSerializer() {
    }

    static {
        // seekThreshold is added as optional and playbackRate as required. deserialize supplies
        // defaults for indices 0 and 1 and demands only index 2.
        PluginGeneratedSerialDescriptor serialDescriptorImpl = TouchEventNames.createEntry("com.bitmovin.player.api.live.LowLatencySynchronizationConfig", null, 3, "playbackRateThreshold", true);
        serialDescriptorImpl.addElement("seekThreshold", true);
        serialDescriptorImpl.addElement("playbackRate", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ql2.f(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptorImpl);
        beginStructure.decodeSequentially();
        double dDecodeDoubleElement = 0.0d;
        double dDecodeDoubleElement2 = 0.0d;
        float fDecodeFloatElement = 0.0f;
        // Bits 1, 2 and 4 mark playbackRateThreshold, seekThreshold and playbackRate as read.
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptorImpl);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                dDecodeDoubleElement = beginStructure.decodeDoubleElement(serialDescriptorImpl, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                dDecodeDoubleElement2 = beginStructure.decodeDoubleElement(serialDescriptorImpl, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                fDecodeFloatElement = beginStructure.decodeFloatElement(serialDescriptorImpl, 2);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptorImpl);
        // The required check runs before defaults are applied. Example: input with only
        // seekThreshold 2.5 and playbackRate 1.2 yields i = 6, and 6 & 4 = 4 passes. Bit 1 is
        // clear, so playbackRateThreshold becomes 1.0, while seekThreshold keeps 2.5.
        if (4 != (i & 4)) {
            PluginExceptionsKt.throwMissingFieldException(i, 4, serialDescriptorImpl);
            throw null;
        }
        // Defaults are set after the loop because the primitive locals start at zero, and only the
        // mask tells a read 0.0 from an absent element.
        if ((i & 1) == 0) {
            dDecodeDoubleElement = 1.0d;
        }
        if ((i & 2) == 0) {
            dDecodeDoubleElement2 = 4.0d;
        }
        return new LowLatencySynchronizationConfig(dDecodeDoubleElement, dDecodeDoubleElement2, fDecodeFloatElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LowLatencySynchronizationConfig value = (LowLatencySynchronizationConfig) obj;
        ql2.f(encoder, "encoder");
        ql2.f(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptorImpl = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptorImpl);
        // A threshold equal to its default is left out unless the encoder asks for defaults. For
        // example, seekThreshold 4.0 is skipped while 2.5 is written, and on read a missing
        // seekThreshold becomes 4.0 again.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 0) || Double.compare(value.getPlaybackRateThreshold(), 1.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptorImpl, 0, value.getPlaybackRateThreshold());
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptorImpl, 1) || Double.compare(value.getSeekThreshold(), 4.0d) != 0) {
            beginStructure.encodeDoubleElement(serialDescriptorImpl, 1, value.getSeekThreshold());
        }
        // playbackRate is always written since deserialize rejects input without it.
        beginStructure.encodeFloatElement(serialDescriptorImpl, 2, value.getPlaybackRate());
        beginStructure.endStructure(serialDescriptorImpl);
    }
}
