// Stand-in for Tink's Keyset message: the serialized keyset.
package app.core;

public final class KeysetData {
    public final byte[] serialized;

    public KeysetData(byte[] serialized) {
        this.serialized = serialized;
    }
}
