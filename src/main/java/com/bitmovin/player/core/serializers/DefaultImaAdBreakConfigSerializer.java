/*
 * Encodes an AdBreakBase by copying its fields into a DefaultImaAdBreakConfigSurrogate and passing
 * that to the surrogate's generated serializer, so the output has the surrogate's six-element
 * shape. The descriptor is taken from the same serializer, which keeps both in agreement. Decoding
 * is not supported: deserialize throws what RequestUtils.newRequest returns.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.core.ads3.AdBreakBase;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

import i.RequestUtils;

public final class DefaultImaAdBreakConfigSerializer implements KSerializer {
   public static final DefaultImaAdBreakConfigSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      throw RequestUtils.newRequest(decoder, "decoder", "Deserializing DefaultImaAdBreakConfig is not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AdBreakBase config = (AdBreakBase) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(config, "value");
      // Field mapping: adBreakId becomes id, skipOffset becomes skippableAfter, and
      // replaceContentDuration comes from its getter. The surrogate constructor rejects a null id,
      // fallbackTags, position or tag.
      DefaultImaAdBreakConfigSurrogate surrogate = new DefaultImaAdBreakConfigSurrogate(config.getReplaceContentDuration(), config.adBreakId, config.fallbackTags, config.position, config.skipOffset, config.tag);
      encoder.encodeSerializableValue(DefaultImaAdBreakConfigSurrogate.Companion.serializer(), surrogate);
   }

   private DefaultImaAdBreakConfigSerializer() {
   }

   static {
      DefaultImaAdBreakConfigSerializer instance = new DefaultImaAdBreakConfigSerializer();
      INSTANCE = instance;
      // Reading the descriptor here forces the surrogate class and its nested serializer to
      // initialize before this class finishes.
      descriptor = DefaultImaAdBreakConfigSurrogate.Companion.serializer().getDescriptor();
   }
}
