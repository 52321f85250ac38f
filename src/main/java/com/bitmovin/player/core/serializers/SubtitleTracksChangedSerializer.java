/*
 * Serializes SourceEvent.SubtitleTracksChanged as two elements, "oldSubtitleTracks" at index 0 and
 * "newSubtitleTracks" at index 1. Each element is a list of SubtitleTrack encoded by an
 * ArrayListSerializer around a ContextualSerializer, so the format's serializers module must
 * supply the SubtitleTrack serializer. deserialize takes the elements in any order, marks each in
 * a two-bit mask and builds the event only when both arrived. serialize writes old tracks, then
 * new.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;

import java.util.List;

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

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import i.TouchEventNames;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SubtitleTracksChangedSerializer implements KSerializer {
   public static final SubtitleTracksChangedSerializer INSTANCE = new SubtitleTracksChangedSerializer();
   /**
    * Assigned in the static block at the end of the class; INSTANCE is created first because
    * static initializers run in textual order.
    */
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      // Both lists stay null until decoded; the mask check keeps a missing list from reaching the
      // event.
      List oldTracks = null;
      List newTracks = null;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      do {
         // Termination is checked at the top of each pass, so the structure is closed and checked
         // only after -1 has been seen.
         if (!reading) {
            composite.endStructure(desc);
            // Example: input with only "newSubtitleTracks" gives mask 2, and 2 & 3 = 2 ≠ 3, so a
            // missing-field error naming "oldSubtitleTracks" is raised; an empty list still counts
            // as present.
            if (3 != (bitPreference & 3)) {
               PluginExceptionsKt.throwMissingFieldException(bitPreference, 3, desc);
               throw null;
            }

            return new SourceEvent.SubtitleTracksChanged(oldTracks, newTracks);
         }

         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else {
            if (idx != 0) {
               // Only indices 0 and 1 are defined; anything else aborts decoding.
               if (idx != 1) {
                  throw new UnknownFieldException(idx);
               }

               // Builds a fresh list serializer around a contextual SubtitleTrack serializer for
               // this element; the continue then returns to the end check at the top of the loop.
               newTracks = (List)composite.decodeSerializableElement(desc, 1, new ArrayListSerializer((KSerializer)(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), (KSerializer)null, new KSerializer[0]))), newTracks);
               bitPreference |= 2;
               continue;
            }

            // The old-tracks element uses the same list-of-contextual construction, so both lists
            // decode identically.
            oldTracks = (List)composite.decodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer)(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), (KSerializer)null, new KSerializer[0]))), oldTracks);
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
      SourceEvent.SubtitleTracksChanged changed = (SourceEvent.SubtitleTracksChanged) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(changed, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Both lists are written through the same construction used when decoding, which keeps the
      // encoded shape symmetric.
      composite.encodeSerializableElement(desc, 0, new ArrayListSerializer((KSerializer)(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), (KSerializer)null, new KSerializer[0]))), changed.oldSubtitleTracks);
      composite.encodeSerializableElement(desc, 1, new ArrayListSerializer((KSerializer)(new ContextualSerializer(Reflection.getOrCreateKotlinClass(SubtitleTrack.class), (KSerializer)null, new KSerializer[0]))), changed.newSubtitleTracks);
      composite.endStructure(desc);
   }

   private SubtitleTracksChangedSerializer() {
   }

   static {
      // Two elements, with "oldSubtitleTracks" given first and "newSubtitleTracks" added as index
      // 1; this order fixes the indices used above.
      PluginGeneratedSerialDescriptor changedDescriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2, "oldSubtitleTracks", false);
      changedDescriptor.addElement("newSubtitleTracks", false);
      descriptor = changedDescriptor;
   }
}
