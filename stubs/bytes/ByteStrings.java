// Stand-in for Tink's SecretBytes.copyFrom under an invented name.
package bytes;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class ByteStrings {
    private ByteStrings() {
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        return SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get());
    }
}
