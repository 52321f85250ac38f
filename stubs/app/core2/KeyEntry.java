// Stands in for Tink's primitive set entry as keyset monitoring reads it: status (3 enabled, 4 disabled, 5 destroyed), id, type URL and output prefix.
package app.core2;

import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyEntry {
    public final int status;
    public final int keyId;
    public final String typeUrl;
    public final OutputPrefixType outputPrefix;

    public KeyEntry(int status, int keyId, String typeUrl, OutputPrefixType outputPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
    }
}
