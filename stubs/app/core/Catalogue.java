// Stand-in for Tink's Catalogue in its shrunk form: the primitive wrapper and key manager of one key type.
package app.core;

import java.security.GeneralSecurityException;

public interface Catalogue<P> {
    Object wrapper() throws GeneralSecurityException;

    Object manager() throws GeneralSecurityException;
}
