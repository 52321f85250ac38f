// Stand-in for Tink's KeysetHandle: a keyset ready for use.
package app.core;

public final class LoadedKeyset {
    public final KeysetData keyset;

    public LoadedKeyset(KeysetData keyset) {
        this.keyset = keyset;
    }
}
