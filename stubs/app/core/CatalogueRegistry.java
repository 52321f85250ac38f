// Stand-in for Tink's Registry in its shrunk form: hands on to the Tink jar's registries.
package app.core;

import com.google.crypto.tink.KeyManager;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.internal.MutablePrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;

import java.security.GeneralSecurityException;

public final class CatalogueRegistry {
    private CatalogueRegistry() {
    }

    /** The catalogue of that name; its key manager is the one of the current config's entry that names it. */
    public static Catalogue<?> getCatalogue(String name) throws GeneralSecurityException {
        com.google.crypto.tink.Catalogue<?> catalogue = Registry.getCatalogue(name);
        KeyTypeEntry entry = null;
        for (KeyTypeEntry candidate : KeyTypeConfig.current.entries()) {
            if (candidate.catalogueName().equals(name)) {
                entry = candidate;
            }
        }
        if (entry == null) {
            throw new GeneralSecurityException("no key type entry names catalogue " + name);
        }
        KeyTypeEntry found = entry;
        return new Catalogue<Object>() {
            @Override
            public Object wrapper() throws GeneralSecurityException {
                return catalogue.getPrimitiveWrapper();
            }

            @Override
            public Object manager() throws GeneralSecurityException {
                return catalogue.getKeyManager(found.typeUrl(), found.primitiveName(), found.keyManagerVersion());
            }
        };
    }

    public static void registerWrapper(Object wrapper) throws GeneralSecurityException {
        MutablePrimitiveRegistry.globalInstance().registerPrimitiveWrapper((PrimitiveWrapper<?, ?>) wrapper);
    }

    public static void registerManager(Object manager, boolean newKeyAllowed) throws GeneralSecurityException {
        Registry.registerKeyManager((KeyManager<?>) manager, newKeyAllowed);
    }
}
