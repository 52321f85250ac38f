// Stand-in for Tink's AesEaxKey proto, as PAL's bundled copy names it here.
package app.core2;

import com.google.android.gms.internal.pal.zzaqa;
import com.google.crypto.tink.proto.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesEaxKeyProto {
    private final AesEaxKey proto;

    private AesEaxKeyProto(AesEaxKey proto) {
        this.proto = proto;
    }

    public static AesEaxKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws zzaqa {
        try {
            return new AesEaxKeyProto(AesEaxKey.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new zzaqa(e);
        }
    }

    public int getVersion() {
        return proto.getVersion();
    }

    public ByteString getKeyValue() {
        return proto.getKeyValue();
    }

    public AesEaxParams getParams() {
        return proto.getParams();
    }
}
