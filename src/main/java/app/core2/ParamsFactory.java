package app.core2;

import java.security.GeneralSecurityException;

/** Makes the parameters of a new key. */
public interface ParamsFactory {
    /**
     * Throws GeneralSecurityException when the parameters can't be made.
     */
    Object newParameters() throws GeneralSecurityException;
}
