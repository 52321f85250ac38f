/*
 * Turns media-router discovery callbacks into logged discovery-session events, keeping all
 * progress in a shared session object. Starting resets the session, gives it a random id and start
 * time and moves it to state 2; in state 2 route changes are tracked; stopping records the stop
 * time and moves to state 3; selecting a route moves to state 4 and logs a full summary before
 * resetting. Every callback except onDiscoveryFailed holds the session's monitor.
 */
package app.cast;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class DiscoverySessionListener extends DiscoveryCallback {
    public final TextInformationFrameSurrogate session;

    public DiscoverySessionListener(TextInformationFrameSurrogate textInformationFrameSurrogate) {
        this.session = textInformationFrameSurrogate;
    }

    @Override // app.cast.DiscoveryCallback
    public final void onRouteSelected(@Nullable MediaRouter.RouteInfo routeInfo) {
        synchronized (this.session) {
            // In state 1 code 353 is dispatched with no summary and nothing else changes.
            if (this.session.state == 1) {
                this.session.eventLogger.dispatch(this.session.buildEvent(null), 353);
                return;
            }
            this.session.state = 4;
            SummaryBuilder builder = DiscoverySummary.newBuilder();
            builder.setSessionId(this.session.sessionId);
            builder.setStartTime(this.session.startTime);
            long stopTime = this.session.stopTime;
            // copyOnWrite precedes each direct setter on builder.instance so the write lands on
            // the builder's own copy, not on a message that may be shared.
            builder.copyOnWrite();
            DiscoverySummary.setStopTime((DiscoverySummary) builder.instance, stopTime);
            long firstRouteTime = this.session.firstRouteTime;
            builder.copyOnWrite();
            DiscoverySummary.setFirstRouteTime((DiscoverySummary) builder.instance, firstRouteTime);
            int discoveryCount = this.session.discoveryCount;
            builder.copyOnWrite();
            DiscoverySummary.setDiscoveryCount((DiscoverySummary) builder.instance, discoveryCount);
            long endTime = this.session.now();
            builder.copyOnWrite();
            DiscoverySummary.setEndTime((DiscoverySummary) builder.instance, endTime);
            ArrayList arrayList = new ArrayList();
            // Each tracked device becomes a DeviceRecord with its id and last-seen time; an empty
            // map adds an empty list.
            for (DeviceEntry deviceEntry : (Collection<DeviceEntry>) this.session.devices.values()) {
                MessageBuilder deviceBuilder = DeviceRecord.newBuilder();
                String deviceId = deviceEntry.deviceId;
                deviceBuilder.copyOnWrite();
                DeviceRecord.setDeviceId((DeviceRecord) deviceBuilder.instance, deviceId);
                long lastSeenMillis = deviceEntry.lastSeenMillis;
                deviceBuilder.copyOnWrite();
                DeviceRecord.setLastSeen((DeviceRecord) deviceBuilder.instance, lastSeenMillis);
                arrayList.add((DeviceRecord) deviceBuilder.build());
            }
            builder.copyOnWrite();
            DiscoverySummary.addAllDevices((DiscoverySummary) builder.instance, arrayList);
            // A null route still logs the summary, only without a selected device; otherwise the
            // id comes from the entry trackRoute returns.
            if (routeInfo != null) {
                String selectedDevice = this.session.trackRoute(routeInfo).deviceId;
                builder.copyOnWrite();
                DiscoverySummary.setSelectedDevice((DiscoverySummary) builder.instance, selectedDevice);
            }
            // The event is built before reset() runs; the device count logged next is read after
            // it.
            ConfigMessage event = this.session.buildEvent(builder);
            this.session.reset();
            TextInformationFrameSurrogate.LOGGER.debug("logging ClientDiscoverySessionSummary. Device Count: " + this.session.devices.size());
            this.session.eventLogger.dispatch(event, 353);
        }
    }

    @Override // app.cast.DiscoveryCallback
    public final void onRoutesChanged(List list) {
        TextInformationFrameSurrogate textInformationFrameSurrogate = this.session;
        synchronized (textInformationFrameSurrogate) {
            // Route changes in any state other than 2 are ignored.
            if (textInformationFrameSurrogate.state == 2) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    this.session.trackRoute((MediaRouter.RouteInfo) it.next());
                }
                // A negative firstRouteTime counts as unset, so only the first route change
                // records a time.
                if (this.session.firstRouteTime < 0) {
                    this.session.firstRouteTime = this.session.now();
                }
            }
        }
    }

    @Override // app.cast.DiscoveryCallback
    public final void onDiscoveryStarted() {
        TextInformationFrameSurrogate textInformationFrameSurrogate = this.session;
        synchronized (textInformationFrameSurrogate) {
            // reset() comes before the assignments so it cannot overwrite them.
            textInformationFrameSurrogate.reset();
            this.session.sessionId = UUID.randomUUID().toString();
            this.session.startTime = this.session.now();
            this.session.discoveryCount = 1;
            this.session.state = 2;
            // The start event carries only id, start time and a count of 1, dispatched as code
            // 351.
            SummaryBuilder builder = DiscoverySummary.newBuilder();
            builder.setSessionId(this.session.sessionId);
            builder.setStartTime(this.session.startTime);
            builder.copyOnWrite();
            DiscoverySummary.setDiscoveryCount((DiscoverySummary) builder.instance, 1);
            this.session.eventLogger.dispatch(this.session.buildEvent(builder), 351);
        }
    }

    @Override // app.cast.DiscoveryCallback
    public final void onDiscoveryStopped() {
        TextInformationFrameSurrogate textInformationFrameSurrogate = this.session;
        synchronized (textInformationFrameSurrogate) {
            // Outside state 2, code 352 is still dispatched but with no summary and no state
            // change.
            if (textInformationFrameSurrogate.state != 2) {
                this.session.eventLogger.dispatch(this.session.buildEvent(null), 352);
                return;
            }
            this.session.stopTime = this.session.now();
            this.session.state = 3;
            SummaryBuilder builder = DiscoverySummary.newBuilder();
            builder.setSessionId(this.session.sessionId);
            long stopTime = this.session.stopTime;
            builder.copyOnWrite();
            DiscoverySummary.setStopTime((DiscoverySummary) builder.instance, stopTime);
            this.session.eventLogger.dispatch(this.session.buildEvent(builder), 352);
        }
    }

    @Override // app.cast.DiscoveryCallback
    public final void onDiscoveryFailed() {
        // Dispatches code 354 with no summary, leaving state untouched and taking no lock.
        this.session.eventLogger.dispatch(this.session.buildEvent(null), 354);
    }
}
