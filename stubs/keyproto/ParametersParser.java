// Stand-in for Tink's ParametersParser under the name the ads SDK's bundled copy uses.
package keyproto;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    KeyParameters parseParameters(Serialization serialization) throws GeneralSecurityException;
}
