/*
 * Serializes PlayerEvent.Paused as a structure with one double element, "time", at index 0.
 * deserialize reads elements until the end signal, sets bit 0 when "time" arrives, and builds the
 * event only if that bit is set. serialize writes "time" between beginStructure and endStructure.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import i.TouchEventNames;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PausedSerializer implements KSerializer {
   public static final PausedSerializer INSTANCE = new PausedSerializer();
   /**
    * One element, "time", at index 0; its name is what formats write and read.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1, "time", false);

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // 0.0 is a placeholder; the mask check keeps it from ever being returned when "time" is
      // absent.
      double time = 0.0D;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      do {
         // Termination is checked at the top of each pass, so the structure is closed only after
         // -1 has been seen.
         if (!reading) {
            composite.endStructure(desc);
            // Example: input with "time" = 12.5 sets the mask to 1 and returns Paused(12.5); an
            // empty structure leaves it at 0 and raises a missing-field error.
            if (1 == (bitPreference & 1)) {
               return new PlayerEvent.Paused(time);
            }

            PluginExceptionsKt.throwMissingFieldException(bitPreference, 1, desc);
            throw null;
         }

         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else {
            if (idx != 0) {
               throw new UnknownFieldException(idx);
            }

            // time is a primitive double and is read through the non-nullable path.
            time = composite.decodeDoubleElement(desc, 0);
            bitPreference |= 1;
         }
      } while(true);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PlayerEvent.Paused paused = (PlayerEvent.Paused) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(paused, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeDoubleElement(desc, 0, paused.time);
      composite.endStructure(desc);
   }

   private PausedSerializer() {
   }
}
