/*
 * Holds a viewing direction as three doubles, pitch, roll and yaw, together with its
 * kotlinx.serialization support. The nested Serializer reads the three elements in any order into
 * locals and records each index it sees in a bit mask. It passes that mask to the four-argument
 * constructor, which throws a missing-field error unless all three were present. Encoding writes
 * all three unconditionally. Companion.serializer hands out the shared Serializer, and equals and
 * hashCode compare the doubles through Double.compare and Double.doubleToLongBits.
 */
package com.bitmovin.player.core.serializers;

import java.util.Objects;

import androidx.constraintlayout.core.motion.a_2;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.core.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ViewingDirectionSurrogate {
    /**
     * The public Companion constructor takes a DefaultConstructorMarker and ignores it.
     */
    public static final Companion Companion = new Companion(null);
    public final double pitch;
    public final double roll;
    public final double yaw;

    public ViewingDirectionSurrogate(double pitch, double roll, double yaw) {
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    @Override
    public final String toString() {
        return a_2.b(androidx.room.a_2.b("ViewingDirectionSurrogate(pitch=")
                .append(pitch).append(", roll=").append(roll).append(", yaw="), yaw, ')');
    }

    // Used by the serializer; each bit of seenMask marks a decoded element, all three are required.
    public ViewingDirectionSurrogate(int seenMask, double pitch, double roll, double yaw) {
        // Example: mask 5 (binary 101) means roll never arrived; 5 & 7 = 5 is not 7, so a
        // MissingFieldException is thrown with the serializer's descriptor. Mask 7 passes and the
        // fields are stored.
        if (7 != (seenMask & 7)) {
            Objects.requireNonNull(Serializer.INSTANCE);
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, Serializer.descriptor);
            throw null;
        }
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ViewingDirectionSurrogate)) {
            return false;
        }
        ViewingDirectionSurrogate other = (ViewingDirectionSurrogate) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the doubleToLongBits-based hashCode.
        if (Double.compare(pitch, other.pitch) != 0) {
            return false;
        }
        if (Double.compare(roll, other.roll) != 0) {
            return false;
        }
        return Double.compare(yaw, other.yaw) == 0;
    }

    @Override
    public final int hashCode() {
        long pitchBits = Double.doubleToLongBits(pitch);
        long rollBits = Double.doubleToLongBits(roll);
        long yawBits = Double.doubleToLongBits(yaw);
        // Each double is folded to an int by XOR of its high and low 32 bits, as Double.hashCode
        // does, and the results are combined with multiplier 31 in the order pitch, roll, yaw.
        return ((int) (pitchBits ^ pitchBits >>> 32) * 31
                + (int) (rollBits ^ rollBits >>> 32)) * 31
                + (int) (yawBits ^ yawBits >>> 32);
    }

    /**
     * INSTANCE is declared before the static block, so it is already set when it is passed to the
     * descriptor constructor; moving the static block above it would pass null.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.bitmovin.player.json.serializers.ViewingDirectionSurrogate", INSTANCE, 3);
            // All three elements are added as non-optional in index order: pitch is 0, roll is 1
            // and yaw is 2.
            serialDescriptor.addElement("pitch", false);
            serialDescriptor.addElement("roll", false);
            serialDescriptor.addElement("yaw", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // These locals start at 0.0, and the mask check in the constructor decides whether the
            // decoded values are accepted.
            double pitch = 0.0;
            double roll = 0.0;
            double yaw = 0.0;
            int doNext = 1;
            int fieldCount = 0;
            while (doNext != 0) {
                // -1 ends the loop; indices 0, 1 and 2 set bits 1, 2 and 4, and other indices
                // throw UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            yaw = composite.decodeDoubleElement(serialDescriptor, 2);
                            fieldCount |= 4;
                            continue;
                        }
                        roll = composite.decodeDoubleElement(serialDescriptor, 1);
                        fieldCount |= 2;
                        continue;
                    }
                    pitch = composite.decodeDoubleElement(serialDescriptor, 0);
                    fieldCount |= 1;
                    continue;
                }
                doNext = 0;
            }
            composite.endStructure(serialDescriptor);
            // The check that all required elements arrived happens in the mask constructor rather
            // than here.
            return new ViewingDirectionSurrogate(fieldCount, pitch, roll, yaw);
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            ViewingDirectionSurrogate value = (ViewingDirectionSurrogate) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // All three are written unconditionally, matching their required status on the decode
            // side.
            composite.encodeDoubleElement(serialDescriptor, 0, value.pitch);
            composite.encodeDoubleElement(serialDescriptor, 1, value.roll);
            composite.encodeDoubleElement(serialDescriptor, 2, value.yaw);
            composite.endStructure(serialDescriptor);
        }

        private Serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one DoubleSerializer per element, in index order, sharing the single
            // DoubleSerializer instance.
            KSerializer[] serializers = new KSerializer[3];
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            serializers[0] = doubleSerializer;
            serializers[1] = doubleSerializer;
            serializers[2] = doubleSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0]; }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Returns the shared Serializer instance, the same object on every call.
         */
        public final KSerializer<ViewingDirectionSurrogate> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
