/*
 * Wraps a HolderSource and passes it unchanged to HolderBase.
 */
package app.core;

public final class ProxyHolder extends HolderBase
{
    public ProxyHolder(final HolderSource source) {
        super(source);
    }
}
