/*
 * Serializes PlayerEvent.Seek as two elements, "from" at index 0 and "to" at index 1, each a
 * SeekPosition handled by a ContextualSerializer. The concrete SeekPosition serializer therefore
 * has to come from the format's serializers module at runtime. deserialize accepts the elements in
 * any order the decoder reports, records them in a two-bit mask and builds the event only when
 * both arrived. serialize writes from, then to.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.SeekPosition;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hm.Reflection;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import i.TouchEventNames;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SeekSerializer implements KSerializer {
   public static final SeekSerializer INSTANCE = new SeekSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The descriptor is created for two elements with "from" first; "to" is then added as index
      // 1.
      PluginGeneratedSerialDescriptor seekDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2, "from", false);
      seekDescriptor.addElement("to", false);
      descriptor = seekDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // Both start as null and are only replaced by decoded values; the mask check prevents a null
      // placeholder from reaching the event.
      SeekPosition from = null;
      SeekPosition to = null;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      do {
         if (!reading) {
            composite.endStructure(desc);
            // Example: input with only "from" gives mask 1, and 1 & 3 = 1 ≠ 3, so a missing-field
            // error naming "to" is raised; with both the mask is 3.
            if (3 != (bitPreference & 3)) {
               PluginExceptionsKt.throwMissingFieldException(bitPreference, 3, desc);
               throw null;
            }

            return new PlayerEvent.Seek(from, to);
         }

         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else {
            if (idx != 0) {
               // Only indices 0 and 1 are defined; any other index aborts decoding.
               if (idx != 1) {
                  throw new UnknownFieldException(idx);
               }

               // A new ContextualSerializer is built for each element read, and the continue goes
               // straight back to the top-of-loop end check.
               to = (SeekPosition)composite.decodeSerializableElement(desc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), (KSerializer)null, new KSerializer[0]), to);
               bitPreference |= 2;
               continue;
            }

            // Same contextual lookup as for "to", so both positions must resolve to the same
            // registered serializer.
            from = (SeekPosition)composite.decodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), (KSerializer)null, new KSerializer[0]), from);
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
      PlayerEvent.Seek seek = (PlayerEvent.Seek) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(seek, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Each element is written through a contextual serializer, so encoding fails if no
      // SeekPosition serializer can be resolved.
      composite.encodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), (KSerializer)null, new KSerializer[0]), seek.from);
      composite.encodeSerializableElement(desc, 1, new ContextualSerializer(Reflection.getOrCreateKotlinClass(SeekPosition.class), (KSerializer)null, new KSerializer[0]), seek.to);
      composite.endStructure(desc);
   }

   private SeekSerializer() {
   }
}
