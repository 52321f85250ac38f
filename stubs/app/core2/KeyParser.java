// Stand-in for Tink's KeyParser: turns a serialized key into a key object.
package app.core2;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Key parseKey(Serialization serialization) throws GeneralSecurityException;
}
