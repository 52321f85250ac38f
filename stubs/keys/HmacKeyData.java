// Stand-in for Tink's HmacParameters under the name the shrunk code uses.
package keys;

import com.google.crypto.tink.mac.HmacParameters;

public final class HmacKeyData {
    public final HmacParameters parameters;

    public HmacKeyData(HmacParameters parameters) {
        this.parameters = parameters;
    }
}
