// Stand-in for Tink's AesCmacKeyFormat proto, as PAL's bundled copy names it here.
package app.core2;

import com.google.android.gms.internal.pal.zzaqa;
import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AesCmacParamsProto {
    private final AesCmacKeyFormat proto;

    private AesCmacParamsProto(AesCmacKeyFormat proto) {
        this.proto = proto;
    }

    public static AesCmacParamsProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws zzaqa {
        try {
            return new AesCmacParamsProto(AesCmacKeyFormat.parseFrom(bytes, registry));
        } catch (InvalidProtocolBufferException e) {
            throw new zzaqa(e);
        }
    }

    public int getKeySize() {
        return proto.getKeySize();
    }

    public AesCmacParams getParams() {
        return proto.getParams();
    }
}
