// Stand-in for protobuf's empty ExtensionRegistryLite under the name the ads SDK's bundled copy uses.
package keyproto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistry {
    public static final ExtensionRegistryLite EMPTY = ExtensionRegistryLite.getEmptyRegistry();

    private ExtensionRegistry() {
    }
}
