/*
 * Writes a TimelineReferencePoint as the string end or start and reads it back from such a string,
 * under a primitive STRING descriptor. serialize finds the string through an index table in
 * WhenMappings keyed by the constant's ordinal, and throws NoWhenBranchMatchedException for any
 * slot the table left at 0. deserialize maps end to End and every other string to Start.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.source.TimelineReferencePoint;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimelineReferencePointSerializer implements KSerializer {

    public static final TimelineReferencePointSerializer INSTANCE = new TimelineReferencePointSerializer();

    private TimelineReferencePointSerializer() {}

    @Override
    public final SerialDescriptor getDescriptor() {
        // Builds a new descriptor on each call, always with the same name and kind.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String string = decoder.decodeString();
        // Matching is exact and case-sensitive, and anything other than end yields Start. For
        // example, end gives End, while start, End or middle all give Start.
        if (Intrinsics.areEqual(string, "end")) return TimelineReferencePoint.End;
        if (!Intrinsics.areEqual(string, "start")) return TimelineReferencePoint.Start;
        return TimelineReferencePoint.Start;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimelineReferencePoint point = (TimelineReferencePoint) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(point, "value");
        String string = null;
        int[] arrn = TimelineReferencePointSerializer.WhenMappings.$SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint;
        // The constant's ordinal picks a slot in the table: 1 leads to end, 2 to start, and 0, a
        // slot the table never set, leads to the exception.
        switch (arrn[point.ordinal()]) {

            case 1: {
                string = "end";
                break;
            }

            case 2: {
                string = "start";
                break;
            }

            default: {
                throw new NoWhenBranchMatchedException();
            }
            
        }
        encoder.encodeString(string);
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint;

        // Maps enum ordinals to the switch cases in serialize.
        static {
            // One slot per constant, all starting at 0, which the switch in serialize treats as
            // unmatched.
            int[] mapping = new int[TimelineReferencePoint.values().length];
            try {
                TimelineReferencePoint point = TimelineReferencePoint.End;
                // Slot 1 is tied to case 1 (end) and slot 0 to case 2 (start), and the catch
                // blocks let the table still load if a constant is absent from the enum at
                // runtime.
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                TimelineReferencePoint point = TimelineReferencePoint.Start;
                mapping[0] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$bitmovin$player$api$source$TimelineReferencePoint = mapping;
        }
    }
}
