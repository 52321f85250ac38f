package app.core;

/** The advertising ID and whether the user limited ad tracking. */
public final class AdIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        // Both values are final and are set only here.
        this.limitAdTracking = limitAdTracking;
    }
}
