// Stand-in for Tink's Keyset proto in its shrunk form.
package app.core;

import com.google.crypto.tink.proto.Keyset;

public final class KeysetData {
    public final Keyset keyset;

    public KeysetData(Keyset keyset) {
        this.keyset = keyset;
    }
}
