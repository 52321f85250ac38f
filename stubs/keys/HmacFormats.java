// Stand-in for the enum tables of Tink's HmacProtoSerialization.
package keys;

import com.google.crypto.tink.mac.HmacParameters;

import java.util.HashMap;
import java.util.Map;

public final class HmacFormats {
    public static final EnumConverter outputPrefixTypes;
    public static final EnumConverter hashTypes;

    static {
        Map<Object, Object> variants = new HashMap<>();
        variants.put(com.google.crypto.tink.proto.OutputPrefixType.TINK, new OutputPrefixType(HmacParameters.Variant.TINK));
        variants.put(com.google.crypto.tink.proto.OutputPrefixType.CRUNCHY, new OutputPrefixType(HmacParameters.Variant.CRUNCHY));
        variants.put(com.google.crypto.tink.proto.OutputPrefixType.LEGACY, new OutputPrefixType(HmacParameters.Variant.LEGACY));
        variants.put(com.google.crypto.tink.proto.OutputPrefixType.RAW, new OutputPrefixType(HmacParameters.Variant.NO_PREFIX));
        outputPrefixTypes = new EnumConverter(variants);
        Map<Object, Object> hashes = new HashMap<>();
        hashes.put(com.google.crypto.tink.proto.HashType.SHA1, new HashType(HmacParameters.HashType.SHA1));
        hashes.put(com.google.crypto.tink.proto.HashType.SHA224, new HashType(HmacParameters.HashType.SHA224));
        hashes.put(com.google.crypto.tink.proto.HashType.SHA256, new HashType(HmacParameters.HashType.SHA256));
        hashes.put(com.google.crypto.tink.proto.HashType.SHA384, new HashType(HmacParameters.HashType.SHA384));
        hashes.put(com.google.crypto.tink.proto.HashType.SHA512, new HashType(HmacParameters.HashType.SHA512));
        hashTypes = new EnumConverter(hashes);
    }

    private HmacFormats() {
    }
}
