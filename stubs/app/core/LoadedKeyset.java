// Stand-in for Tink's KeysetHandle in its shrunk form.
package app.core;

import com.google.crypto.tink.KeysetHandle;

public final class LoadedKeyset {
    public final KeysetHandle handle;

    public LoadedKeyset(KeysetHandle handle) {
        this.handle = handle;
    }
}
