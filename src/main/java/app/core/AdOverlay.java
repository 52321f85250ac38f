package app.core;

/** The overlay an ad opens over an activity. */
public final class AdOverlay extends LocalBinder {
    /**
     * Held as Object, so nothing here requires an Activity type.
     */
    public final Object activity;

    public AdOverlay(Object activity) {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        this.activity = activity;
    }
}
