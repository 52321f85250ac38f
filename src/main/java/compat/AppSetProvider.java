package compat;

import appset.AppSetInfo;

/** Resolves the app set information. */
public interface AppSetProvider {
    /**
     * Implementations supply the app set information whenever they are asked.
     */
    AppSetInfo resolve();
}
