// Stand-in for protobuf's ExtensionRegistryLite, as PAL's bundled copy names it here.
package app.core2;

import com.google.protobuf.ExtensionRegistryLite;

public final class ParserRegistry {
    public static final ExtensionRegistryLite EMPTY = ExtensionRegistryLite.getEmptyRegistry();

    private ParserRegistry() {
    }
}
