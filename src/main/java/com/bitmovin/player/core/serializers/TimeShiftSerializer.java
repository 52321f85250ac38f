/*
 * Converts a time-shift event to and from a structure with two required double elements, position
 * at index 0 and target at index 1. Decoding uses bit value 1 for position and 2 for target, and
 * fails unless both are set, so no default is ever substituted. Encoding writes both values
 * unconditionally.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class TimeShiftSerializer implements KSerializer<PlayerEvent.TimeShift> {

    public static final TimeShiftSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TimeShiftSerializer timeShiftSerializer = new TimeShiftSerializer();
        INSTANCE = timeShiftSerializer;
        // Both names are marked required (false), and their order here sets the indices 0 and 1
        // used below.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.TimeShift", null, 2, "position", false);
        entry.addElement("target", false);
        descriptor = entry;
    }

    private TimeShiftSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public PlayerEvent.TimeShift deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        boolean z = true;
        // The 0.0 starting values never reach the event, because the mask check below rejects
        // input that lacks either element.
        double d2 = 0.0d;
        int i2 = 0;
        double d3 = 0.0d;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                d2 = beginStructure.decodeDoubleElement(descriptor2, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                d3 = beginStructure.decodeDoubleElement(descriptor2, 1);
                i2 |= 2;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: position = 12.5 alone gives i2 = 1, so decoding fails for target instead of
        // building an event with target 0.0.
        if (3 != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // Argument order is position then target, matching indices 0 and 1.
        return new PlayerEvent.TimeShift(d2, d3);
    }


    @Override
    public void serialize(Encoder encoder, PlayerEvent.TimeShift timeShift) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(timeShift, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // No default comparison is made, because these elements are required and must always
        // appear in the output.
        beginStructure.encodeDoubleElement(descriptor2, 0, timeShift.position);
        beginStructure.encodeDoubleElement(descriptor2, 1, timeShift.target);
        beginStructure.endStructure(descriptor2);
    }
}
