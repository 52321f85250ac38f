package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports the ads SDK's initialization: reports wait in {@code b} until init has finished
 * ({@code d}), then go to the reporter {@code f}.
 */
public final class e01 {
    public final String name;
    public final c01 f;
    /**
     * Reports wait here as raw maps, in arrival order, until init is done.
     */
    public final List<Map> b = new ArrayList<>();
    public boolean d;

    public e01(String name, c01 f) {
        this.name = name;
        this.f = f;
    }

    /** A new report carrying this reporter's name. */
    public Map<String, String> e() {
        Map<String, String> report = new LinkedHashMap<>();
        // Every report starts with the name under "s"; a later put of "s" replaces the value but
        // keeps it first.
        report.put("s", name);
        return report;
    }
}
