/*
 * Converts AnalyticsLicenseData to and from kotlinx.serialization formats as a structure with one
 * element, "key", which holds a nullable string. serialize writes that element between
 * beginStructure and endStructure. deserialize reads elements until the decoder signals the end,
 * records in a bit mask which ones arrived, and builds the object only if "key" was among them.
 * Both directions use the single descriptor, so element index 0 must mean "key" in each.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.event.data.AnalyticsLicenseData;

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

public final class AnalyticsLicenseDataSerializer implements KSerializer {
   public static final AnalyticsLicenseDataSerializer INSTANCE = new AnalyticsLicenseDataSerializer();
   /**
    * The serial name and the element name "key" at index 0 are what formats emit and expect, so
    * renaming either changes the encoded shape.
    */
   public static final PluginGeneratedSerialDescriptor descriptor = TouchEventNames.createEntry("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1, "key", false);

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      String key = null;
      boolean reading = true;
      int bitPreference = 0;

      int idx;
      while (reading) {
         // -1 is the decoder's end-of-structure signal; it stops the loop instead of naming an
         // element.
         idx = composite.decodeElementIndex(desc);
         if (idx == -1) {
            reading = false;
         } else {
            if (idx != 0) {
               throw new UnknownFieldException(idx);
            }

            // A null value is accepted here, because the element is decoded through the nullable
            // path.
            key = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, key);
            // Bit 0 records that "key" was present even when its value was null; the check below
            // tests presence, not non-null.
            bitPreference |= 1;
         }
      }

      composite.endStructure(desc);
      // Example: an empty structure leaves the mask at 0, and 0 & 1 = 0, so no object is built and
      // a missing-field error naming "key" is raised instead.
      if (1 == (bitPreference & 1)) {
         return new AnalyticsLicenseData(key);
      }

      // The trailing throw gives this path no normal return, so the method cannot fall through
      // without a result.
      PluginExceptionsKt.throwMissingFieldException(bitPreference, 1, desc);
      throw null;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AnalyticsLicenseData data = (AnalyticsLicenseData) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(data, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, data.key);
      composite.endStructure(desc);
   }

   private AnalyticsLicenseDataSerializer() {
   }
}
