/*
 * Converts PlayerEvent.CastStopped, which carries no elements, to and from serialized form.
 * Decoding accepts only a structure whose first index is -1 and then builds a new event. Encoding
 * opens and closes the structure with nothing written in between.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class CastStoppedSerializer implements dn.c_2 {
   public static final CastStoppedSerializer INSTANCE;
   public static final hn.r1_2 descriptor;

   private CastStoppedSerializer() {
   }

   static {
      INSTANCE = new CastStoppedSerializer();
      // The element count is 0, matching a decoder that treats any index besides -1 as unknown.
      descriptor = new hn.r1_2("com.bitmovin.player.api.event.PlayerEvent.CastStopped", null, 0);
   }

   @Override
   public final Object a(gn.c_2 decoder) {
      ql2.f(decoder, "decoder");
      hn.r1_2 descriptor = CastStoppedSerializer.descriptor;
      gn.a_2 composite = decoder.c_5(descriptor);
      composite.x();
      boolean reading = true;

      // The loop body runs at most once: the first returned index either ends reading at -1 or
      // throws UnknownFieldException.
      while(reading) {
         int elementIndex = composite.b0(descriptor);
         if (elementIndex != -1) {
            throw new UnknownFieldException(elementIndex);
         }

         reading = false;
      }

      composite.b(descriptor);
      return new PlayerEvent.CastStopped();
   }

   @Override
   public final void b(gn.d_2 encoder, Object o) {
      PlayerEvent.CastStopped value = (PlayerEvent.CastStopped) o;
      ql2.f(encoder, "encoder");
      ql2.f(value, "value");
      hn.r1_2 descriptor = CastStoppedSerializer.descriptor;
      gn.b_2 output = encoder.c(descriptor);
      // Nothing is written between opening and closing, but the cast above still runs, so a
      // non-CastStopped argument fails there.
      output.b(descriptor);
   }

   @Override
   public final fn.e_2 getDescriptor() {
      return descriptor;
   }
}
