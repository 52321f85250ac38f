/*
 * Converts a player error event to and from a two-element structure: an error code handled by
 * PlayerErrorCodeSerializer, and a message string. Both elements are required. Decoding tracks
 * which elements it has seen in a two-bit mask and fails with a missing-field error unless both
 * bits are set. Encoding writes both elements in index order.
 */
package com.bitmovin.player.core.serializers;

import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import i.TouchEventNames;

import kotlinx.serialization.UnknownFieldException;

public final class PlayerErrorSerializer implements KSerializer<PlayerEvent.Error> {

    public static final PlayerErrorSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PlayerErrorSerializer playerErrorSerializer = new PlayerErrorSerializer();
        INSTANCE = playerErrorSerializer;
        // false marks code required, and message is added the same way, which matches the mask of
        // 3 checked in deserialize.
        PluginGeneratedSerialDescriptor entry = TouchEventNames.createEntry("com.bitmovin.player.api.event.PlayerEvent.Error", null, 2, "code", false);
        entry.addElement("message", false);
        descriptor = entry;
    }

    private PlayerErrorSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public PlayerEvent.Error deserialize(Decoder decoder) {
        String str;
        PlayerErrorCode playerErrorCode;
        int i;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        beginStructure.decodeSequentially();
        String str2 = null;
        boolean z = true;
        int i2 = 0;
        PlayerErrorCode playerErrorCode2 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // Codes are delegated to PlayerErrorCodeSerializer, the same serializer that
                // serialize uses, so both directions agree on how a code is represented.
                playerErrorCode2 = (PlayerErrorCode) beginStructure.decodeSerializableElement(descriptor2, 0, PlayerErrorCodeSerializer.INSTANCE, playerErrorCode2);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // Here i holds only the bit for message; after the loop it is reset to the
                // required mask 3.
                i = 2;
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                i2 |= i;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        str = str2;
        playerErrorCode = playerErrorCode2;
        i = 3;
        beginStructure.endStructure(descriptor2);
        // Example: input with only message gives i2 = 2, and 2 & 3 is not 3, so decoding fails and
        // reports code as missing.
        if (i != (i2 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 3, descriptor2);
            throw null;
        }
        // The third constructor argument is null, so a decoded event carries nothing beyond code
        // and message.
        return new PlayerEvent.Error(playerErrorCode, str, null);
    }


    @Override
    public void serialize(Encoder encoder, PlayerEvent.Error error) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(error, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Element 0 must be written with the same code serializer deserialize reads with, or the
        // code would not decode back.
        beginStructure.encodeSerializableElement(descriptor2, 0, PlayerErrorCodeSerializer.INSTANCE, error.code);
        beginStructure.encodeStringElement(descriptor2, 1, error.message);
        beginStructure.endStructure(descriptor2);
    }
}
