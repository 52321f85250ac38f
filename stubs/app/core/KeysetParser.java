// Stand-in for parsing Tink's Keyset proto; a malformed keyset is a GeneralSecurityException.
package app.core;

import com.google.crypto.tink.proto.Keyset;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

public final class KeysetParser {
    private KeysetParser() {
    }

    public static KeysetData parse(byte[] bytes) throws GeneralSecurityException {
        try {
            return new KeysetData(Keyset.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry()));
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset", e);
        }
    }
}
