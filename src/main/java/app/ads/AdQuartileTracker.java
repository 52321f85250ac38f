/*
 * On each time-change event, pushes the current time and duration to every ad listener's
 * onProgress, then fires onAdQuartile once per quartile as playback crosses it. The listener list,
 * time and duration are read through suppliers when the event arrives. quartileStates keeps one
 * flag per quartile; a flag is cleared whenever the event time falls back below its quartile, so
 * seeking back re-arms it. The handler is synchronized, so calls on one instance run one at a time
 * and do not interleave their flag updates.
 */
package app.ads;

import com.bitmovin.player.api.advertising.AdQuartile;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdEventListener;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Set;

import app.core.Intrinsics;

import tuples.Pair2;

import collections.Maps;

/** AD QUARTILE TRACKER */
public final class AdQuartileTracker implements EventListener<PlayerEvent.TimeChanged> {
      public final Function0<Iterable<AdEventListener>> listeners;
      public final Function0<Double> currentTimeSupplier;
    /** AD DURATION SUPPLIER */
      public final Function0<Double> durationSupplier;
      /**
       * Insertion order is first, mid, third, so when one event crosses several quartiles their
       * events fire in that order.
       */
      public final LinkedHashMap quartileStates;

      public AdQuartileTracker(
        /** AD LISTENER PROVIDER AKA LISTENERS */
              Function0<? extends Iterable<? extends AdEventListener>> adListenerProvider,
              Function0<Double> currentTimeSupplier,
              Function0<Double> durationSupplier
    ) {
        this.listeners = (Function0<Iterable<AdEventListener>>) adListenerProvider;
        this.currentTimeSupplier = currentTimeSupplier;
        this.durationSupplier = durationSupplier;

        Pair2[] pairList = new Pair2[3];
        pairList[0] = new Pair2(AdQuartile.FirstQuartile, Boolean.FALSE);
        pairList[1] = new Pair2(AdQuartile.MidPoint, Boolean.FALSE);
        pairList[2] = new Pair2(AdQuartile.ThirdQuartile, Boolean.FALSE);

        this.quartileStates = (LinkedHashMap) Maps.linkedMapOf(pairList);
    }

    @Override
    public final synchronized void a(PlayerEvent.TimeChanged event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // The listener supplier is invoked here and again for each quartile fired, so each pass
        // sees the list as it is at that moment.
        for (AdEventListener adListener : (Iterable<AdEventListener>) this.listeners.invoke()) {
            adListener.onProgress(
                    ((Number) this.currentTimeSupplier.invoke()).doubleValue(),
                    ((Number) this.durationSupplier.invoke()).doubleValue()
            );
        }

        Object durationValue = this.durationSupplier.invoke();
        // A duration of exactly 0 becomes null and skips quartile tracking, which avoids dividing
        // by zero; progress was still reported above.
        Double maybeDuration = ((Number) durationValue).doubleValue() == 0.0d ? null : (Double) durationValue;
        if (maybeDuration != null) {
            double duration = maybeDuration;
            Set<AdQuartile> keySet = this.quartileStates.keySet();


            for (AdQuartile q : keySet) {
                // Uses event.time, not the time supplier, as a fraction of duration; example: time
                // 8 on duration 30 gives about 0.27, which reaches a quartile whose percentage is
                // 0.25.
                if ((((double) event.time) / duration) < q.percentage) {
                    this.quartileStates.put(q, Boolean.FALSE);
                    continue;
                }

                Object state = this.quartileStates.get(q);

                Boolean trueValue = Boolean.TRUE;
                // Only a change from false to true notifies listeners, so repeated events past a
                // quartile fire it once.
                if (!Intrinsics.areEqual(state, trueValue)) {
                    this.quartileStates.put(q, trueValue);
                    for (AdEventListener adListener : (Iterable<AdEventListener>) this.listeners.invoke()) {
                        adListener.onAdQuartile(q);
                    }
                }
            }
        }

    }
}
