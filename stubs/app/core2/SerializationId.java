// Stand-in for Tink's type URL bytes of a proto serialization, under an invented name.
package app.core2;

import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;

public final class SerializationId {
    public final Bytes typeUrl;

    public SerializationId(String typeUrl) {
        this.typeUrl = Bytes.copyFrom(typeUrl.getBytes(StandardCharsets.US_ASCII));
    }
}
