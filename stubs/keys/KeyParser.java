// Stand-in for Tink's KeyParser: turns a serialized key into a key object.
package keys;

import com.google.crypto.tink.Key;

import java.security.GeneralSecurityException;

public interface KeyParser {
    Key parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
