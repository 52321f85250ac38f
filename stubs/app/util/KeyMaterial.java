// Stand-in for Tink's SecretBytes.copyFrom under an invented name.
package app.util;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class KeyMaterial {
    private KeyMaterial() {
    }

    public static SecretBytes copyOf(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
