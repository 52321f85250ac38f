// Stands in for Tink's MonitoringKeysetInfo under the name this code uses.
package app.core2;

import java.util.List;

public final class KeysetInfo {
    public final Annotations annotations;
    public final List<KeysetEntry> entries;
    public final Integer primaryKeyId;

    public KeysetInfo(Annotations annotations, List<KeysetEntry> entries, Integer primaryKeyId) {
        this.annotations = annotations;
        this.entries = entries;
        this.primaryKeyId = primaryKeyId;
    }
}
