package cast.session;

import android.os.Bundle;

/**
 * A cast session driven by the cast service through its session proxy.
 */
public abstract class ProxiedSession {
    /**
     * Each of these lifecycle calls carries the route's info extras as a Bundle.
     */
    public abstract void start(Bundle routeInfoExtra);

    public abstract void resume(Bundle routeInfoExtra);

    public abstract void end(boolean stopCasting);

    public abstract long getSessionRemainingTimeMs();

    public abstract void onStarting(Bundle routeInfoExtra);

    public abstract void onResuming(Bundle routeInfoExtra);

    public abstract void onTransferred(Bundle routeInfoExtra);
}
