// Stand-in for a Play services provider lookup interface.
package crypto;

public interface ProviderResolver {
    Object resolveProvider();
}
