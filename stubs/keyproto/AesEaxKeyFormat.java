// Stand-in for Tink's AesEaxKeyFormat proto, as the ads SDK's bundled copy names it.
package keyproto;

import com.google.crypto.tink.proto.AesEaxParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesEaxKeyFormat {
    private final com.google.crypto.tink.proto.AesEaxKeyFormat proto;

    private AesEaxKeyFormat(com.google.crypto.tink.proto.AesEaxKeyFormat proto) {
        this.proto = proto;
    }

    public static AesEaxKeyFormat parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws com.google.android.gms.internal.pal.zzaqa {
        try {
            return new AesEaxKeyFormat(com.google.crypto.tink.proto.AesEaxKeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new com.google.android.gms.internal.pal.zzaqa(e);
        }
    }

    public int getKeySize() {
        return proto.getKeySize();
    }

    public AesEaxParams getParams() {
        return proto.getParams();
    }
}
