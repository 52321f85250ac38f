// Stand-in for Tink's HmacKey proto under the name the shrunk code uses.
package keys;

import com.google.android.gms.internal.pal.zzaqa;
import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.proto.HmacParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HmacKeyProto {
    private final HmacKey proto;

    private HmacKeyProto(HmacKey proto) {
        this.proto = proto;
    }

    public static HmacKeyProto parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws zzaqa {
        try {
            return new HmacKeyProto(HmacKey.parseFrom(bytes, registry));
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

    public HmacParams getParams() {
        return proto.getParams();
    }
}
