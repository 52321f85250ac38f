// Stand-in for Tink's EngineFactory.toProviderList: the installed security providers of those names, in order.
package crypto;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class ProviderLookup {
    private ProviderLookup() {
    }

    public static ArrayList<Provider> byNames(String... names) {
        ArrayList<Provider> providers = new ArrayList<>();
        for (String name : names) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providers.add(provider);
            }
        }
        return providers;
    }
}
