// Stand-in for Tink's EnumTypeProtoConverter: maps proto enum values to key parameter values.
package keys;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class EnumConverter {
    private final Map<Object, Object> fromProto;

    public EnumConverter(Map<Object, Object> fromProto) {
        this.fromProto = fromProto;
    }

    public Object fromProto(Object protoValue) throws GeneralSecurityException {
        Object value = fromProto.get(protoValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + protoValue);
        }
        return value;
    }
}
