/*
 * Converts PlayerEvent.AudioPlaybackQualityChanged to and from a two-element form, with
 * sourceQuality at index 0 and targetQuality at index 1. Decoding accepts the elements in any
 * order and tracks which ones arrived in a bit mask. It builds the event only once both are
 * present, and encoding writes both in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class AudioPlaybackQualityChangedSerializer implements dn.c_2 {
   public static final AudioPlaybackQualityChangedSerializer INSTANCE;
   public static final hn.r1_2 descriptor;

   private AudioPlaybackQualityChangedSerializer() {
   }

   static {
      INSTANCE = new AudioPlaybackQualityChangedSerializer();
      hn.r1_2 builder = i.TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged", null, 2, "sourceQuality", false);
      // The order of createEntry and j matches the indices used in a and b: sourceQuality first,
      // targetQuality second.
      builder.j("targetQuality", false);
      descriptor = builder;
   }

   @Override
   public final Object a(gn.c_2 decoder) {
      ql2.f(decoder, "decoder");
      hn.r1_2 descriptor = AudioPlaybackQualityChangedSerializer.descriptor;
      gn.a_2 composite = decoder.c_5(descriptor);
      composite.x();
      boolean reading = true;
      int seen = 0;
      AudioQuality targetQuality = null;
      AudioQuality sourceQuality = null;

      // Each hit sets its own bit (1 for source, 2 for target) and passes the previous value back
      // into f. An index outside -1, 0 and 1 throws UnknownFieldException.
      while(reading) {
         int updatedSeen;
         int elementIndex = composite.b0(descriptor);
         switch(elementIndex) {
            case -1:
               reading = false;
               break;
            case 0:
               updatedSeen = seen | 1;
               // A fresh dn.a_2 around AudioQuality's class is built on every read here and on
               // every write in b, rather than kept in a field.
               sourceQuality = composite.f(descriptor, 0, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), sourceQuality);
               seen = updatedSeen;
               break;
            case 1:
               updatedSeen = seen | 2;
               targetQuality = composite.f(descriptor, 1, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), targetQuality);
               seen = updatedSeen;
               break;
            default:
               throw new UnknownFieldException(elementIndex);
         }
      }

      composite.b(descriptor);
      // Both bits are required. For example, with only sourceQuality read, seen is 1 and 1 & 3 is
      // 1, not 3, so y.c_2.j receives 1 and 3 and no event is built.
      if (3 != (seen & 3)) {
         y.c_2.j(seen, 3, descriptor);
         throw null;
      }

      return new PlayerEvent.AudioPlaybackQualityChanged(sourceQuality, targetQuality);
   }

   @Override
   public final void b(gn.d_2 encoder, Object o) {
      PlayerEvent.AudioPlaybackQualityChanged value = (PlayerEvent.AudioPlaybackQualityChanged) o;
      ql2.f(encoder, "encoder");
      ql2.f(value, "value");
      hn.r1_2 descriptor = AudioPlaybackQualityChangedSerializer.descriptor;
      gn.b_2 output = encoder.c(descriptor);
      output.p(descriptor, 0, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), value.sourceQuality);
      output.p(descriptor, 1, new dn.a_2<>(hm.j0_2.a(AudioQuality.class), null, new dn.c_2[0]), value.targetQuality);
      output.b(descriptor);
   }

   @Override
   public final fn.e_2 getDescriptor() {
      return descriptor;
   }
}
