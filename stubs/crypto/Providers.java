// Stand-in for the Play services provider table.
package crypto;

public final class Providers {
    public static final ProviderEntry defaultProvider = new ProviderEntry();

    private Providers() {
    }
}
