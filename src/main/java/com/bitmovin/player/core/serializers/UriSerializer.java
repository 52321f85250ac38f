/*
 * Maps android.net.Uri to a string primitive named "Uri". serialize writes uri.toString(), and
 * deserialize turns the decoded string back into a Uri with Uri.parse, so the value round-trips
 * through its string form.
 */
package com.bitmovin.player.core.serializers;

import android.net.Uri;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class UriSerializer implements KSerializer {
    public static final UriSerializer INSTANCE = new UriSerializer();

    /**
     * The STRING kind makes formats treat the value as a plain string, for example a JSON string
     * literal rather than an object.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING.INSTANCE);

    private UriSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Uri.parse does not validate its input, so a malformed string still yields a Uri object
        // rather than an exception.
        Uri uriParse = Uri.parse(decoder.decodeString());
        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
        return uriParse;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(uri, "value");
        // The full string form is written, including scheme, query and fragment, so Uri.parse can
        // rebuild the same text.
        String string = uri.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        encoder.encodeString(string);
    }
}
