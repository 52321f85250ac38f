/*
 * Pairs an owner with a source through one of three constructors. A ClientSource is kept as the
 * source with a null owner. An AppSetInfoSource becomes the owner with a null source. An
 * AppSetSource is the owner, and when it is enabled it is validated and the Registry provider's
 * resolved info becomes the source; a disabled one gets AppSetUtils.EMPTY.
 */
package app.core;

import appset.AppSetInfo;
import compat.AppSetProvider;
import compat.AppSetSource;
import compat.ClientCallbacks;
import compat.Registry;

public final class ClientSetup implements ClientCallbacks {
    public final Object owner;
    public final Object source;

    public ClientSetup(ClientSource source) {
        this.source = source;
        this.owner = null;
    }

    public ClientSetup(AppSetInfoSource source) {
        this.owner = source;
        this.source = null;
    }

    public ClientSetup(AppSetSource source) {
        this.owner = source;
        AppSetInfo info;
        if (source.isEnabled()) {
            AppSetProvider provider = Registry.instance.getProvider();
            AppSetUtils.validate(source);
            info = provider.resolve();
        } else {
            info = AppSetUtils.EMPTY;
        }
        this.source = info;
    }
}
