// Stand-in for Tink's HmacParameters.HashType under the name the shrunk code uses.
package keys;

import com.google.crypto.tink.mac.HmacParameters;

public final class HashType {
    public final HmacParameters.HashType value;

    public HashType(HmacParameters.HashType value) {
        this.value = value;
    }
}
