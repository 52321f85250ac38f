// Stands in for Tink's MonitoringAnnotations under the name this code uses.
package app.core2;

import java.util.Map;

public final class Annotations {
    public final Map<String, String> entries;

    public Annotations(Map<String, String> entries) {
        this.entries = entries;
    }
}
