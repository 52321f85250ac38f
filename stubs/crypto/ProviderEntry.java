// Stand-in for a Play services provider entry.
package crypto;

public final class ProviderEntry {
}
