// Stand-in for Tink's KeyTypeEntry proto in its shrunk form.
package app.core;

public final class KeyTypeEntry {
    private final com.google.crypto.tink.proto.KeyTypeEntry proto;

    public KeyTypeEntry(com.google.crypto.tink.proto.KeyTypeEntry proto) {
        this.proto = proto;
    }

    public String typeUrl() {
        return proto.getTypeUrl();
    }

    public String primitiveName() {
        return proto.getPrimitiveName();
    }

    public String catalogueName() {
        return proto.getCatalogueName();
    }

    public int keyManagerVersion() {
        return proto.getKeyManagerVersion();
    }

    public boolean registrationOption() {
        return proto.getNewKeyAllowed();
    }
}
