// Stand-in for Tink's AeadParameters in its shrunk form: a() tells whether keys need an id.
package app.core2;

import com.google.crypto.tink.aead.AeadParameters;

public abstract class EncryptionParameters extends AeadParameters {
    public abstract boolean a();

    @Override
    public final boolean hasIdRequirement() {
        return a();
    }
}
