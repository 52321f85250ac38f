// Stand-in for Tink's MutableSerializationRegistry under the name the ads SDK's bundled copy uses.
package keyproto;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

public final class ProtoRegistry {
    public final MutableSerializationRegistry registry;

    public ProtoRegistry(MutableSerializationRegistry registry) {
        this.registry = registry;
    }
}
