/*
 * Converts CastPayload to and from kotlinx.serialization formats as a structure with two elements:
 * "currentTime", a double at index 0, and "deviceName", a nullable string at index 1. deserialize
 * accepts the elements in whatever order the decoder reports them and marks each one in a two-bit
 * mask. It builds the payload only when both bits are set. serialize writes the two elements in
 * index order using the same descriptor.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.CastPayload;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import i.TouchEventNames;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CastPayloadSerializer implements KSerializer {
   public static final CastPayloadSerializer INSTANCE = new CastPayloadSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor is created with room for two elements and "currentTime" as the first;
      // "deviceName" is then added as index 1, and that order must match the indices used below.
      PluginGeneratedSerialDescriptor payloadDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.data.CastPayload", null, 2, "currentTime", false);
      payloadDescriptor.addElement("deviceName", false);
      descriptor = payloadDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // 0.0 is only a placeholder; the mask check rejects input without "currentTime", so this
      // default never ends up in a result.
      double currentTime = 0.0D;
      String deviceName = null;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      while (reading) {
         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else if (idx != 0) {
            // Only indices 0 and 1 exist, so any other index is rejected as unknown rather than
            // skipped.
            if (idx != 1) {
               throw new UnknownFieldException(idx);
            }

            // deviceName may be decoded as null; bit 1 still records that it was present.
            deviceName = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, deviceName);
            bitPreference |= 2;
         } else {
            // currentTime is read as a primitive double, so it goes through the non-nullable path.
            currentTime = composite.decodeDoubleElement(desc, 0);
            bitPreference |= 1;
         }
      }

      composite.endStructure(desc);
      // Example: input with only "currentTime" gives mask 1, and 1 & 3 = 1 ≠ 3, so a missing-field
      // error naming "deviceName" is raised; with both elements the mask is 3 and the payload is
      // built.
      if (3 != (bitPreference & 3)) {
         PluginExceptionsKt.throwMissingFieldException(bitPreference, 3, desc);
         throw null;
      } else {
         return new CastPayload(currentTime, deviceName);
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CastPayload payload = (CastPayload) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(payload, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeDoubleElement(desc, 0, payload.currentTime);
      // deviceName goes through the nullable path, so a null name is written as such rather than
      // rejected.
      composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, payload.deviceName);
      composite.endStructure(desc);
   }

   private CastPayloadSerializer() {
   }
}
