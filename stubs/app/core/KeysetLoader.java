// Stand-in for Tink's CleartextKeysetHandle: loads a keyset that is not encrypted.
package app.core;

public final class KeysetLoader {
    private KeysetLoader() {
    }

    public static LoadedKeyset load(KeysetData keyset) {
        return new LoadedKeyset(keyset);
    }
}
