/*
 * Holds the six values of an IMA ad break in a form kotlinx.serialization can write and read, and
 * exposes them through ImaAdBreakConfig. The nested serializer encodes and decodes the fields at
 * fixed indices 0 to 5 against one descriptor. While decoding it tracks which indices arrived in a
 * bit mask, and the mask-taking constructor checks that mask before assigning any field. The two
 * AdTag-typed fields go through contextual serializers kept in the shared fieldSerializers table,
 * so a serializer for AdTag must be available from the format's serializers module at runtime.
 * Companion.serializer() is how other serializers reach the nested one.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.advertising.AdTag;
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig;

import java.util.Arrays;

import kotlinx.serialization.UnknownFieldException;

import app.core.Intrinsics;

import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import hm.Reflection;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ReferenceArraySerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DefaultImaAdBreakConfigSurrogate implements ImaAdBreakConfig {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * replaceContentDuration and skippableAfter are the only fields that may be null; the public
    * constructor null-checks the other four.
    */
   public final Double replaceContentDuration;
   public final String id;
   public final AdTag[] fallbackTags;
   public final String position;
   public final Double skippableAfter;
   public final AdTag tag;
   /**
    * Indexed by element position; only slots 2 and 5 are filled, and childSerializers, deserialize
    * and serialize all read them.
    */
   public static final KSerializer<Object>[] fieldSerializers;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultImaAdBreakConfigSurrogate)) {
         return false;
      } else {
         DefaultImaAdBreakConfigSurrogate that = (DefaultImaAdBreakConfigSurrogate)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!Intrinsics.areEqual(this.replaceContentDuration, that.replaceContentDuration)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fallbackTags, that.fallbackTags)) {
            return false;
         } else if (!Intrinsics.areEqual(this.position, that.position)) {
            return false;
         } else if (!Intrinsics.areEqual(this.skippableAfter, that.skippableAfter)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, that.tag);
         }
      }
   }

   @Override
   public int hashCode() {
      Double duration = this.replaceContentDuration;
      // Stays 0 when skippableAfter is null, matching the 0 that a null replaceContentDuration
      // contributes.
      int skippableHash = 0;
      // Folds the field hashes in declaration order as ((((d*31 + id)*31 + tags)*31 + position)*31
      // + skippable)*31 + tag.
      int result = (duration == null ? 0 : duration.hashCode()) * 31 + this.id.hashCode();
      // Arrays.hashCode hashes the tag array by its elements rather than by the array's identity.
      result = (result * 31 + Arrays.hashCode(this.fallbackTags)) * 31 + this.position.hashCode();
      Double skippable = this.skippableAfter;
      if (skippable != null) {
         skippableHash = skippable.hashCode();
      }

      return (result * 31 + skippableHash) * 31 + this.tag.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = androidx.room.a_2.b("DefaultImaAdBreakConfigSurrogate(replaceContentDuration=").append(this.replaceContentDuration).append(", id=").append(this.id).append(", fallbackTags=");
      // Arrays.toString prints each tag, not the array's identity string.
      String tagsText = Arrays.toString(this.fallbackTags);
      return builder.append(tagsText).append(", position=").append(this.position).append(", skippableAfter=").append(this.skippableAfter).append(", tag=").append(this.tag).append(')').toString();
   }

   public DefaultImaAdBreakConfigSurrogate(Double replaceContentDuration, String id, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag) {
      // These four are required; the two Double fields may legitimately be null.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(fallbackTags, "fallbackTags");
      Intrinsics.checkNotNullParameter(position, "position");
      Intrinsics.checkNotNullParameter(tag, "tag");
      this.replaceContentDuration = replaceContentDuration;
      this.id = id;
      this.fallbackTags = fallbackTags;
      this.position = position;
      this.skippableAfter = skippableAfter;
      this.tag = tag;
   }

   /**
    * Used by deserialize; seen0 is the mask of element indices that were read, with bit i set for
    * index i.
    */
   public DefaultImaAdBreakConfigSurrogate(int seen0, Double replaceContentDuration, String id, AdTag[] fallbackTags, String position, Double skippableAfter, AdTag tag) {
      // 63 is binary 111111, one bit for each of the six elements. Example: input lacking "tag"
      // gives seen0 = 31, and 31 & 63 = 31 ≠ 63, so the error below fires. This constructor does
      // no null checks of its own.
      if (63 == (seen0 & 63)) {
         this.replaceContentDuration = replaceContentDuration;
         this.id = id;
         this.fallbackTags = fallbackTags;
         this.position = position;
         this.skippableAfter = skippableAfter;
         this.tag = tag;
      } else {
         SerialDescriptor surrogateDescriptor = DefaultImaAdBreakConfigSurrogate.DefaultImaAdBreakConfigSurrogateSerializer.INSTANCE.getDescriptor();
         // The nested serializer's descriptor supplies the element names, so the error can name
         // exactly which ones are missing.
         PluginExceptionsKt.throwMissingFieldException(seen0, 63, surrogateDescriptor);
         throw null;
      }
   }

   @Override
   public Double getReplaceContentDuration() {
      return this.replaceContentDuration;
   }

   @Override
   public String getPosition() {
      return this.position;
   }

   @Override
   public AdTag getTag() {
      return this.tag;
   }

   static {
      // entries left null belong to fields with built-in serializers
      KSerializer[] serializers = new KSerializer[6];
      // Slot 2, for fallbackTags, is an array serializer whose elements are contextual AdTag. Slot
      // 5, for tag, is a contextual AdTag itself. With no fallback given, both depend entirely on
      // the serializers module.
      serializers[2] = new ReferenceArraySerializer(Reflection.getOrCreateKotlinClass(AdTag.class), (KSerializer)(new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), (KSerializer)null, new KSerializer[0])));
      serializers[5] = new ContextualSerializer(Reflection.getOrCreateKotlinClass(AdTag.class), (KSerializer)null, new KSerializer[0]);
      fieldSerializers = serializers;
   }

   public static final class DefaultImaAdBreakConfigSurrogateSerializer implements GeneratedSerializer {
      public static final DefaultImaAdBreakConfigSurrogate.DefaultImaAdBreakConfigSurrogateSerializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] serializers = DefaultImaAdBreakConfigSurrogate.fieldSerializers;
         // Order must match the descriptor's elements: nullable double, string, AdTag array,
         // string, nullable double, AdTag.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), StringSerializer.INSTANCE, serializers[2], StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), serializers[5]};
      }

      @Override
      public Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer<Object>[] fieldSerializers = DefaultImaAdBreakConfigSurrogate.fieldSerializers;
         composite.decodeSequentially();
         Double replaceContentDuration = null;
         String id = null;
         AdTag[] fallbackTags = null;
         String position = null;
         Double skippableAfter = null;
         AdTag tag = null;
         boolean reading = true;
         int bitPreference = 0;

         // Each pass first checks whether the end was reached; once -1 arrives, the next pass
         // closes the structure and hands the mask to the checking constructor.
         do {
            if (!reading) {
               composite.endStructure(desc);
               return new DefaultImaAdBreakConfigSurrogate(bitPreference, replaceContentDuration, id, fallbackTags, position, skippableAfter, tag);
            }

            int idx = composite.decodeElementIndex(desc);
            switch(idx) {
            case -1:
               reading = false;
               break;
            case 0:
               // The nullable path accepts an explicit null, and the bit is still set, so a field
               // that is present but null passes the mask check.
               replaceContentDuration = (Double)composite.decodeNullableSerializableElement(desc, 0, DoubleSerializer.INSTANCE, replaceContentDuration);
               bitPreference |= 1;
               break;
            case 1:
               // id and position are decoded as plain strings through the non-nullable path.
               id = composite.decodeStringElement(desc, 1);
               bitPreference |= 2;
               break;
            case 2:
               // The earlier value is passed as the previous value for the element.
               fallbackTags = (AdTag[])composite.decodeSerializableElement(desc, 2, fieldSerializers[2], fallbackTags);
               bitPreference |= 4;
               break;
            case 3:
               position = composite.decodeStringElement(desc, 3);
               bitPreference |= 8;
               break;
            case 4:
               skippableAfter = (Double)composite.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, skippableAfter);
               bitPreference |= 16;
               break;
            case 5:
               tag = (AdTag)composite.decodeSerializableElement(desc, 5, fieldSerializers[5], tag);
               bitPreference |= 32;
               break;
            default:
               // Indices above 5 do not belong to this descriptor and abort decoding.
               throw new UnknownFieldException(idx);
            }
         } while(true);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         DefaultImaAdBreakConfigSurrogate surrogate = (DefaultImaAdBreakConfigSurrogate) value;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(surrogate, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         KSerializer<Object>[] fieldSerializers = DefaultImaAdBreakConfigSurrogate.fieldSerializers;
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         // Elements are written in index order 0 to 5, and one DoubleSerializer instance serves
         // both nullable doubles.
         composite.encodeNullableSerializableElement(desc, 0, doubleSerializer, surrogate.replaceContentDuration);
         composite.encodeStringElement(desc, 1, surrogate.id);
         composite.encodeSerializableElement(desc, 2, fieldSerializers[2], surrogate.fallbackTags);
         composite.encodeStringElement(desc, 3, surrogate.position);
         composite.encodeNullableSerializableElement(desc, 4, doubleSerializer, surrogate.skippableAfter);
         composite.encodeSerializableElement(desc, 5, fieldSerializers[5], surrogate.tag);
         composite.endStructure(desc);
      }

      private DefaultImaAdBreakConfigSurrogateSerializer() {
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() { return new KSerializer<?>[0];
      }

      static {
         DefaultImaAdBreakConfigSurrogate.DefaultImaAdBreakConfigSurrogateSerializer instance = new DefaultImaAdBreakConfigSurrogate.DefaultImaAdBreakConfigSurrogateSerializer();
         INSTANCE = instance;
         // Reserves six element slots; each addElement call with false marks its element as not
         // optional, which matches the all-bits check in the mask constructor.
         PluginGeneratedSerialDescriptor surrogateDescriptor = new PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.DefaultImaAdBreakConfigSurrogate", instance, 6);
         surrogateDescriptor.addElement("replaceContentDuration", false);
         surrogateDescriptor.addElement("id", false);
         surrogateDescriptor.addElement("fallbackTags", false);
         surrogateDescriptor.addElement("position", false);
         surrogateDescriptor.addElement("skippableAfter", false);
         surrogateDescriptor.addElement("tag", false);
         descriptor = surrogateDescriptor;
      }
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Returns the shared nested instance; DefaultImaAdBreakConfigSerializer uses it both to
       * encode and as the source of its descriptor.
       */
      public final KSerializer<DefaultImaAdBreakConfigSurrogate> serializer() {
         return DefaultImaAdBreakConfigSurrogate.DefaultImaAdBreakConfigSurrogateSerializer.INSTANCE;
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the private one.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
