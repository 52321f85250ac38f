// Stand-in for Tink's global serialization registry under an invented name.
package app.crypto;

import com.google.crypto.tink.internal.MutableSerializationRegistry;

public final class ProtoRegistries {
    public static final ProtoRegistry defaultRegistry = new ProtoRegistry(MutableSerializationRegistry.globalInstance());

    private ProtoRegistries() {
    }
}
