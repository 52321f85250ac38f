/*
 * Serializes SourceEvent.VideoQualityRemoved as a structure with one element, "videoQuality", at
 * index 0. The element is handled by a ContextualSerializer, so a VideoQuality serializer must be
 * available from the format's serializers module at runtime. deserialize reads elements until the
 * end signal, marks bit 0 when the element arrives, and builds the event only if it did. serialize
 * writes that single element.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;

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

public final class VideoQualityRemovedSerializer implements KSerializer {
   public static final VideoQualityRemovedSerializer INSTANCE = new VideoQualityRemovedSerializer();
   /**
    * One element, "videoQuality", at index 0, with the event's serial name as the structure name.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1, "videoQuality", false);

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // Stays null until decoded; the mask check below stops a missing element from producing an
      // event with null.
      VideoQuality videoQuality = null;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      // The loop ends only on the -1 end signal; any index other than 0 throws before the loop can
      // finish.
      while (reading) {
         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else {
            if (idx != 0) {
               throw new UnknownFieldException(idx);
            }

            // A new ContextualSerializer is built for each read, and resolves the VideoQuality
            // serializer at decode time.
            videoQuality = (VideoQuality)composite.decodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), (KSerializer)null, new KSerializer[0]), videoQuality);
            bitPreference |= 1;
         }
      }

      composite.endStructure(desc);
      // Example: input containing "videoQuality" sets the mask to 1, and 1 & 1 = 1, so the event
      // is built; an empty structure leaves 0 and raises a missing-field error.
      if (1 == (bitPreference & 1)) {
         return new SourceEvent.VideoQualityRemoved(videoQuality);
      }

      PluginExceptionsKt.throwMissingFieldException(bitPreference, 1, desc);
      throw null;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SourceEvent.VideoQualityRemoved removed = (SourceEvent.VideoQualityRemoved) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(removed, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Written through the same contextual lookup used when decoding, so both directions need the
      // same registered serializer.
      composite.encodeSerializableElement(desc, 0, new ContextualSerializer(Reflection.getOrCreateKotlinClass(VideoQuality.class), (KSerializer)null, new KSerializer[0]), removed.videoQuality);
      composite.endStructure(desc);
   }

   private VideoQualityRemovedSerializer() {
   }
}
