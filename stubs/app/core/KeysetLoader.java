// Stand-in for Tink's CleartextKeysetHandle: loads a keyset that is not encrypted.
package app.core;

import com.google.crypto.tink.CleartextKeysetHandle;

import java.security.GeneralSecurityException;

public final class KeysetLoader {
    private KeysetLoader() {
    }

    public static LoadedKeyset load(KeysetData keyset) throws GeneralSecurityException {
        return new LoadedKeyset(CleartextKeysetHandle.fromKeyset(keyset.keyset));
    }
}
