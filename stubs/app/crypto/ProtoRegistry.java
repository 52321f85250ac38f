// Stand-in for Tink's MutableSerializationRegistry under an invented name.
package app.crypto;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

public final class ProtoRegistry {
    public final MutableSerializationRegistry registry;

    public ProtoRegistry(MutableSerializationRegistry registry) {
        this.registry = registry;
    }
}
