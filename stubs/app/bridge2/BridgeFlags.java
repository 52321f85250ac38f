// Stand-in for PAL's test whether the advertising-id signal limits ad tracking.
package app.bridge2;

import java.util.Map;

import app.core2.ValueTransform;

public final class BridgeFlags {
    public static final ValueTransform skipParams = signal -> "1".equals(((Map) signal).get("is_lat"));

    private BridgeFlags() {
    }
}
