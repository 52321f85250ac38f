// Stands in for Tink's primitive set as keyset monitoring reads it: its entries grouped by prefix, its primary and its annotations.
package app.core2;

import java.util.Collection;
import java.util.List;

public final class PrimitiveSetInfo {
    public final Collection<List<KeyEntry>> entries;
    public final KeyEntry primary;
    public final Annotations annotations;

    public PrimitiveSetInfo(Collection<List<KeyEntry>> entries, KeyEntry primary, Annotations annotations) {
        this.entries = entries;
        this.primary = primary;
        this.annotations = annotations;
    }


    public Collection<List<KeyEntry>> getEntries() {
        return entries;
    }
}
