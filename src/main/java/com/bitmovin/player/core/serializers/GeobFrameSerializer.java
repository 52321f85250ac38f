/*
 * Encodes a GeobFrame by copying its mimeType, filename, description, data, id and type into a
 * GeobFrameSurrogate and passing that to the surrogate's serializer. The descriptor comes from the
 * same serializer. Decoding is not supported: deserialize throws what RequestUtils.newRequest
 * returns.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.metadata.id3.GeobFrame;

import app.core.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import i.RequestUtils;

public final class GeobFrameSerializer implements KSerializer {
   public static final GeobFrameSerializer INSTANCE;
   public static final SerialDescriptor descriptor;

   @Override
   public Object deserialize(Decoder decoder) {
      throw RequestUtils.newRequest(decoder, "decoder", "Deserializing GeobFrame not implemented");
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      GeobFrame frame = (GeobFrame) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(frame, "value");
      // The arguments are positional, so their order must match the surrogate constructor:
      // mimeType first, type last.
      GeobFrameSurrogate surrogate = new GeobFrameSurrogate(frame.mimeType, frame.filename, frame.description, frame.data, frame.id, frame.type);
      encoder.encodeSerializableValue(GeobFrameSurrogate.Companion.serializer(), surrogate);
   }

   private GeobFrameSerializer() {
   }

   static {
      GeobFrameSerializer instance = new GeobFrameSerializer();
      INSTANCE = instance;
      // Reading the descriptor here forces the surrogate's serializer to initialize while this
      // class is being set up.
      descriptor = GeobFrameSurrogate.Companion.serializer().getDescriptor();
   }
}
