// Stand-in for Tink's AES key proto under an invented name: the raw key bytes.
package crypto;

public final class CipherKey {
    public final byte[] keyValue;

    public CipherKey(byte[] keyValue) {
        this.keyValue = keyValue;
    }
}
