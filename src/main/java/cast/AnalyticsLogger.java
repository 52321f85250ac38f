package cast;

import java.util.EnumMap;
import java.util.Map;

/**
 * Counts how often each usage event happened.
 */
public final class AnalyticsLogger {
    public static final Map<ControllerEvent, Integer> counts = new EnumMap<>(ControllerEvent.class);

    /**
     * EnumMap is not thread-safe, hence synchronized. The first event of a kind counts 1.
     */
    public static synchronized void log(ControllerEvent event) {
        Integer count = counts.get(event);
        counts.put(event, count == null ? 1 : count + 1);
    }
}
