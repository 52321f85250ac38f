// Stand-in for Tink's Parameters under the name the ads SDK's bundled copy uses: holds Tink's parameters.
package keyproto;

import com.google.crypto.tink.Parameters;

public final class KeyParameters {
    public final Parameters parameters;

    public KeyParameters(Parameters parameters) {
        this.parameters = parameters;
    }
}
