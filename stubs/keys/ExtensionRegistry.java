// Stand-in for protobuf's ExtensionRegistryLite under the name the shrunk code uses.
package keys;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistry {
    public static final ExtensionRegistryLite empty = ExtensionRegistryLite.getEmptyRegistry();

    private ExtensionRegistry() {
    }
}
