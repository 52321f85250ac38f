/*
 * Wraps one target object and casts it according to the interface the caller uses: a key function
 * for data specs, an analytics event time to deliver to listeners, or a promise to settle with a
 * Void result. The kind argument is accepted but not stored.
 */
package adapters;

import app.miraren.core.interfaces.MethodCallResult;

import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheKeyFactory;
import com.bitmovin.media3.exoplayer.analytics.AnalyticsListener;
import com.facebook.react.bridge.Promise;

import io.invertase.notifee.NotifeeApiModule;

import app.core.ql2;

public final class CacheKeyAdapter implements ListenerSet.Event, CacheKeyFactory, MethodCallResult {
    public final Object target;

    public CacheKeyAdapter(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final String a(DataSpec dataSpec) {
        gm.l_2 function1 = (gm.l_2) this.target;
        ql2.f(function1, "$tmp0");
        ql2.f(dataSpec, "p0");
        // The cache key is whatever the wrapped function returns for the spec, cast to String.
        return (String) function1.invoke(dataSpec);
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).D((AnalyticsListener.EventTime) this.target);
    }

    @Override
    public final void onComplete(Exception exception, Object result) {
        NotifeeApiModule.i((Promise) this.target, exception, (Void) result);
    }
}
