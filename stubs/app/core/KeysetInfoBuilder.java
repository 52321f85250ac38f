// Stands in for Tink's MonitoringKeysetInfo.Builder under the name this code uses; a built builder takes no more entries.
package app.core;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;

import app.core2.Annotations;
import app.core2.KeysetEntry;
import app.core2.KeysetInfo;

public final class KeysetInfoBuilder {
    public ArrayList<KeysetEntry> entries = new ArrayList<>();
    public Annotations annotations;
    public Integer primaryKeyId;

    public KeysetInfo build() throws GeneralSecurityException {
        if (entries == null) {
            throw new IllegalStateException("cannot call build() twice");
        }
        if (primaryKeyId != null) {
            boolean found = false;
            for (KeysetEntry entry : entries) {
                if (entry.keyId == primaryKeyId) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                throw new GeneralSecurityException("primary key ID is not present in entries");
            }
        }
        KeysetInfo info = new KeysetInfo(annotations, Collections.unmodifiableList(entries), primaryKeyId);
        entries = null;
        return info;
    }
}
