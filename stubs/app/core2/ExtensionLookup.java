// Stand-in for protobuf-lite's ExtensionRegistryLite under the name this code uses; the bundled messages have no extensions.
package app.core2;

public final class ExtensionLookup {
}
