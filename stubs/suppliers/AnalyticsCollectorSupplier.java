// Stand-in for the media engine's player builder lambda that supplies the given analytics
// collector, whatever clock it is offered.
package suppliers;

import com.bitmovin.media3.common.util.Clock;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsCollector;

import java.util.function.Function;

public final class AnalyticsCollectorSupplier implements Function<Clock, AnalyticsCollector> {
    public final AnalyticsCollector analyticsCollector;

    public AnalyticsCollectorSupplier(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public AnalyticsCollector apply(Clock clock) {
        return analyticsCollector;
    }
}
