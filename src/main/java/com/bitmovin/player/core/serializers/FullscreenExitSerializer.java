/*
 * Serializes PlayerEvent.FullscreenExit as a structure with no elements. Encoding opens the
 * structure and closes it at once, writing nothing from the event. Decoding accepts only an empty
 * structure and returns a new FullscreenExit each time.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FullscreenExitSerializer implements KSerializer {
   public static final FullscreenExitSerializer INSTANCE = new FullscreenExitSerializer();
   /**
    * Zero elements, so any element index the decoder reports is unknown.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit", null, 0);

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();

      boolean reading;
      int idx;
      // The body runs exactly once: a single index is read, -1 means the structure was empty, and
      // any other index throws.
      for(reading = true; reading; reading = false) {
         idx = composite.decodeElementIndex(desc);
         if (idx != -1) {
            throw new UnknownFieldException(idx);
         }
      }

      composite.endStructure(desc);
      // Nothing is read from the input, so every call produces a fresh instance.
      return new PlayerEvent.FullscreenExit();
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PlayerEvent.FullscreenExit exit = (PlayerEvent.FullscreenExit) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(exit, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      // The value is only null-checked; no part of it is written.
      encoder.beginStructure(desc).endStructure(desc);
   }

   private FullscreenExitSerializer() {
   }
}
