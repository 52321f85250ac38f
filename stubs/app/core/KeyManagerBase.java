// Stand-in for Tink's KeyTypeManager.KeyFactory under the name the ads SDK's bundled copy uses.
package app.core;

import java.security.GeneralSecurityException;

import app.core2.GeneratedMessage;
import com.google.protobuf.ByteString;

public abstract class KeyManagerBase {
    public final Class<?> keyFormatClass;

    public KeyManagerBase(Class<?> keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract void validateKeyFormat(GeneratedMessage format) throws GeneralSecurityException;

    public abstract GeneratedMessage parseKeyFormat(ByteString format);

    public abstract Object createKey(GeneratedMessage format) throws GeneralSecurityException;
}
