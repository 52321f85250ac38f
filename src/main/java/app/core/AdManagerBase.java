package app.core;

import android.os.Bundle;

import dynamic.ViewHandle;

/** The ads SDK's ad manager interface: load, show and control one ad. */
public abstract class AdManagerBase implements IAdManager {
    /**
     * One binder per instance, and asBinder returns it for the object's whole life.
     */
    private final android.os.Binder binder = new android.os.Binder();

    public AdManagerBase() {
        // attachInterface makes queryLocalInterface on this binder return this object for the
        // descriptor, so same-process callers skip marshalling. The descriptor must match the one
        // remote callers use.
        binder.attachInterface(this, "com.google.android.gms.ads.internal.client.IAdManager");
    }

    @Override
    public final android.os.IBinder asBinder() {
        return binder;
    }

    public abstract void setListener(AdEventListener adEventListener);

    public abstract boolean checkPlayServices(AdRequestData adRequestData);

    public abstract void cancel();

    public abstract void setPrimaryFlag(boolean z);

    public abstract void show();

    public abstract void setSizeConfig(SizeConfig sizeConfig);

    public abstract void setConsent(ConsentParcel consentParcel);

    public abstract boolean isLoading();

    public abstract AdEventListener getListener();

    public abstract void pause();

    public abstract void setSecondaryFlag(boolean z);

    public abstract void refresh();

    public abstract void resume();

    public abstract void setContentConfig(ContentConfig contentConfig);

    public abstract ContentConfig getContentConfig();

    public abstract void loadWithCallback(AdRequestData adRequestData, LoadCallback loadCallback);

    public abstract StatusInfo getStatusInfo();

    public abstract void start();

    public abstract void stop();

    public abstract String getUnitId();

    public abstract void clear();

    public abstract boolean isReady();

    public abstract void setTracker(Tracker tracker);

    public abstract AdDetails getAdDetails();

    public abstract void setViewHandle(ViewHandle viewHandle);

    public abstract ViewHandle getViewHandle();

    public abstract String getLabel();

    public abstract String getSourceName();

    public abstract void setEventReceiver(AdEventReceiver receiver);

    public abstract void reset();

    public abstract void stopLoading();

    public abstract void setEventSink(EventSink eventSink);

    public abstract void setVideoSettings(VideoSettings settings);

    public abstract void setExtraListener(ExtraListener extraListener);

    public abstract void setOptions(OptionsConfig optionsConfig);

    public abstract void setAdFormat(AdFormat adFormat);

    public abstract AdFormat getAdFormat();

    public abstract void destroy();

    public abstract Bundle getExtras();

    public abstract void setPaidEventListener(OnPaidEventListener paidEventListener);
}
