// Stand-in for Tink's extension registry lookup under the name the ads SDK's bundled copy uses.
package app.core;

import com.google.protobuf.ExtensionRegistryLite;

public final class Registries {
    private Registries() {
    }

    public static ExtensionRegistryLite getExtensionRegistry() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
