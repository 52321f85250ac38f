// Stands in for the Amazon ads SDK's metrics processor: it queues metric events and, on submit, moves them to what it has sent.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.List;

public final class DTBMetricsProcessor {
    public final List<Object> pending = new ArrayList<>();
    public final List<Object> sent = new ArrayList<>();

    /** Submits the queued events. */
    public static void a(DTBMetricsProcessor processor) {
        synchronized (processor) {
            processor.sent.addAll(processor.pending);
            processor.pending.clear();
        }
    }

    /** Queues events. */
    public static void b(DTBMetricsProcessor processor, List events) {
        synchronized (processor) {
            processor.pending.addAll(events);
        }
    }
}
