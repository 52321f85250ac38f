/*
 * Converts VrConfig to and from a six-element form in which every element may be absent and has a
 * default. Decoding records in a bit mask which elements arrived and fills the rest with None,
 * false, 0.0, 0.25, 5.0 and a viewing window built from four zeros. Encoding writes an element
 * when Z returns true for its index or when its value differs from that same default. Because both
 * methods share these defaults, a value equal to its default can be left out on encode and
 * restored on decode.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrContentType;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;

import kotlinx.serialization.UnknownFieldException;

import app.core.ql2;

public final class VrConfigSerializer implements dn.c_2 {
   public static final VrConfigSerializer INSTANCE = new VrConfigSerializer();
   public static final hn.r1_2 descriptor;

   static {
      // Element order sets the indices used in a and b: contentType 0, stereo 1, startPosition 2,
      // interval 3, threshold 4, viewingWindow 5. createEntry and every j call pass true.
      hn.r1_2 builder = i.TouchEventNames.createEntry("com.bitmovin.player.api.vr.VrConfig", null, 6, "contentType", true);
      builder.j("stereo", true);
      builder.j("startPosition", true);
      builder.j("viewingDirectionChangeEventInterval", true);
      builder.j("viewingDirectionChangeThreshold", true);
      builder.j("viewingWindow", true);
      descriptor = builder;
   }

   private VrConfigSerializer() {
   }

   @Override
   public final Object a(gn.c_2 decoder) {
      ql2.f(decoder, "decoder");
      hn.r1_2 descriptor = VrConfigSerializer.descriptor;
      gn.a_2 composite = decoder.c_5(descriptor);
      composite.x();
      boolean reading = true;
      int seen = 0;
      VrContentType contentType = null;
      VrViewingWindowConfig viewingWindow = null;
      boolean stereo = false;
      double startPosition = 0.0D;
      double eventInterval = 0.0D;
      double threshold = 0.0D;

      int elementIndex;
      // Bits are 1 for contentType, 2 for stereo, 4 for startPosition, 8 for interval, 16 for
      // threshold and 32 for viewingWindow, and any other index throws. contentType is read
      // through f and viewingWindow through X, each given the previous local value.
      while(reading) {
         elementIndex = composite.b0(descriptor);
         switch(elementIndex) {
            case -1:
               reading = false;
               break;
            case 0:
               contentType = composite.f(descriptor, 0, VrContentType.Companion.serializer(), contentType);
               seen |= 1;
               break;
            case 1:
               stereo = composite.w(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               startPosition = composite.i(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               eventInterval = composite.i(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               threshold = composite.i(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               viewingWindow = composite.X(descriptor, 5, new dn.a_2<>(hm.j0_2.a(VrViewingWindowConfig.class), null, new dn.c_2[0]), viewingWindow);
               seen |= 32;
               break;
            default:
               throw new UnknownFieldException(elementIndex);
         }
      }

      composite.b(descriptor);
      if ((seen & 0) != 0) {
         y.c_2.j(seen, 0, descriptor);
         throw null;
      }

      // For example, input holding only stereo = true gives seen = 2, so contentType becomes None,
      // startPosition 0.0, interval 0.25 and threshold 5.0. viewingWindow becomes a freshly built
      // default window.
      VrContentType resolvedContentType = (seen & 1) == 0 ? VrContentType.None : contentType;
      boolean resolvedStereo = (seen & 2) == 0 ? false : stereo;
      double resolvedStartPosition = (seen & 4) == 0 ? 0.0D : startPosition;
      double resolvedEventInterval = (seen & 8) == 0 ? 0.25D : eventInterval;
      double resolvedThreshold = (seen & 16) == 0 ? 5.0D : threshold;
      VrViewingWindowConfig resolvedViewingWindow = (seen & 32) == 0 ? new VrViewingWindowConfig(0.0D, 0.0D, 0.0D, 0.0D, 15, null) : viewingWindow;
      return new VrConfig(resolvedContentType, resolvedStereo, resolvedStartPosition, resolvedEventInterval, resolvedThreshold, resolvedViewingWindow);
   }

   @Override
   public final void b(gn.d_2 encoder, Object o) {
      VrConfig value = (VrConfig) o;
      ql2.f(encoder, "encoder");
      ql2.f(value, "value");
      hn.r1_2 descriptor = VrConfigSerializer.descriptor;
      gn.b_2 output = encoder.c(descriptor);
      // For example, with Z false for index 4 and a threshold of 5.0, nothing is written for that
      // element, and decoding restores 5.0 because bit 16 stays clear. A threshold of 6.0 is
      // written whatever Z returns.
      if (output.Z(descriptor, 0) || value.contentType != VrContentType.None) {
         output.p(descriptor, 0, VrContentType.Companion.serializer(), value.contentType);
      }

      if (output.Z(descriptor, 1) || value.stereo) {
         output.r(descriptor, 1, value.stereo);
      }

      if (output.Z(descriptor, 2) || Double.compare(value.startPosition, 0.0D) != 0) {
         output.B(descriptor, 2, value.startPosition);
      }

      if (output.Z(descriptor, 3) || Double.compare(value.viewingDirectionChangeEventInterval, 0.25D) != 0) {
         output.B(descriptor, 3, value.viewingDirectionChangeEventInterval);
      }

      if (output.Z(descriptor, 4) || Double.compare(value.viewingDirectionChangeThreshold, 5.0D) != 0) {
         output.B(descriptor, 4, value.viewingDirectionChangeThreshold);
      }

      boolean writeViewingWindow;
      // viewingWindow is compared through ql2.a against a newly built default window. It is left
      // out only when Z is false for index 5 and that comparison is true.
      if (!output.Z(descriptor, 5) && ql2.a(value.viewingWindow, new VrViewingWindowConfig(0.0D, 0.0D, 0.0D, 0.0D, 15, null))) {
         writeViewingWindow = false;
      } else {
         writeViewingWindow = true;
      }

      if (writeViewingWindow) {
         output.k(descriptor, 5, new dn.a_2<>(hm.j0_2.a(VrViewingWindowConfig.class), null, new dn.c_2[0]), value.viewingWindow);
      }

      output.b(descriptor);
   }

   @Override
   public final fn.e_2 getDescriptor() {
      return descriptor;
   }
}
