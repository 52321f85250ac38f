// Stand-in for Tink's HmacParameters.Variant under the name the shrunk code uses.
package keys;

import com.google.crypto.tink.mac.HmacParameters;

public final class OutputPrefixType {
    public final HmacParameters.Variant value;

    public OutputPrefixType(HmacParameters.Variant value) {
        this.value = value;
    }
}
