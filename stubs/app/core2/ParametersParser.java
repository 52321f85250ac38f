// Stand-in for Tink's ParametersParser: turns a serialized key template into parameters.
package app.core2;

import com.google.crypto.tink.Parameters;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    Parameters parseParameters(Serialization serialization) throws GeneralSecurityException;
}
