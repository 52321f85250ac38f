package app.core;

import android.os.Bundle;

import dynamic.ViewHandle;

/** The ads SDK's app measurement proxy: what it forwards to the measurement SDK. */
public abstract class BaseBridge extends AppMeasurementProxyStub {
    /**
     * Each method is supplied by a subclass; this class adds no behaviour of its own.
     */
    public abstract void sendEvent(String eventName, Bundle params);

    public abstract void reportEvent(ViewHandle screen, String screenName, String screenClass);

    public abstract void reportError(String adUnitId);

    public abstract void reportState(Bundle consent);

    public abstract String getSignals();

    public abstract String getBuildToken();

    public abstract String getAdToken();

    public abstract String getSessionToken();

    public abstract String getVersion();

    public abstract void reportText(String adUnitId);

    /**
     * The only method returning a number; every other getter returns a string.
     */
    public abstract long getElapsedTime();
}
