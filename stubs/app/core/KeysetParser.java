// Stand-in for parsing Tink's Keyset message.
package app.core;

public final class KeysetParser {
    private KeysetParser() {
    }

    public static KeysetData parse(byte[] bytes) {
        return new KeysetData(bytes.clone());
    }
}
