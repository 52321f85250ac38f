// Stand-in for Tink's Registry: catalogues by name, and the wrappers and key managers registered.
package app.core;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CatalogueRegistry {
    private static final Map<String, Catalogue<?>> catalogues = new HashMap<>();
    private static final List<Object> wrappers = new ArrayList<>();
    private static final Map<Object, Boolean> managers = new HashMap<>();

    private CatalogueRegistry() {
    }

    public static synchronized Catalogue<?> getCatalogue(String name) throws GeneralSecurityException {
        Catalogue<?> catalogue = catalogues.get(name);
        if (catalogue == null) {
            throw new GeneralSecurityException("no catalogue found for " + name);
        }
        return catalogue;
    }

    public static synchronized void registerWrapper(Object wrapper) {
        wrappers.add(wrapper);
    }

    public static synchronized void registerManager(Object manager, boolean newKeyAllowed) {
        managers.put(manager, newKeyAllowed);
    }
}
