package app.cast;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouter;

import cast.TaggedLogger;

import java.util.LinkedHashMap;
import java.util.Map;

/** State of one route discovery session, reported through the analytics dispatcher. */
public final class TextInformationFrameSurrogate {
    public static final TaggedLogger LOGGER = new TaggedLogger("DiscoverySession", "");
    public final RequestDispatcher eventLogger;
    public final Map<String, DeviceEntry> devices = new LinkedHashMap<>();
    /**
     * Starts at 1, and reset returns it to 1.
     */
    public int state = 1;
    public String sessionId;
    /**
     * -1 marks a time not yet recorded, and reset puts all three times back to -1.
     */
    public long startTime = -1;
    public long stopTime = -1;
    public long firstRouteTime = -1;
    public int discoveryCount;

    public TextInformationFrameSurrogate(RequestDispatcher eventLogger) {
        this.eventLogger = eventLogger;
    }

    /**
     * Wall-clock time, so the value can jump if the device clock changes.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    public DeviceEntry trackRoute(MediaRouter.RouteInfo routeInfo) {
        DeviceEntry entry = new DeviceEntry(routeInfo.getId(), now());
        // A route already tracked under the same id is replaced and gets the new time, but
        // LinkedHashMap keeps its first position.
        devices.put(entry.deviceId, entry);
        return entry;
    }

    public ConfigMessage buildEvent(@Nullable SummaryBuilder summary) {
        ConfigBuilder builder = new ConfigBuilder();
        // A null summary gives an event with no discovery summary set.
        if (summary != null) {
            builder.copyOnWrite();
            ConfigMessage.setDiscoverySummary((ConfigMessage) builder.instance, (DiscoverySummary) summary.build());
        }
        return (ConfigMessage) builder.build();
    }

    /**
     * eventLogger is kept, and everything else returns to its initial value.
     */
    public void reset() {
        devices.clear();
        sessionId = null;
        startTime = -1;
        stopTime = -1;
        firstRouteTime = -1;
        discoveryCount = 0;
        state = 1;
    }
}
