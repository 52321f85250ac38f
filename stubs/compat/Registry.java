// Stands in for Play services' app set client lookup: the id is made once per process, scoped to the app.
package compat;

import java.util.UUID;

import appset.AppSetInfo;

public final class Registry {
    public static final Registry instance = new Registry();

    /**
     * Unlike Play services, which keeps this id across launches, this one changes with every
     * process.
     */
    private final AppSetInfo info = new AppSetInfo(UUID.randomUUID().toString(), 1);

    public AppSetProvider getProvider() {
        return () -> info;
    }
}
