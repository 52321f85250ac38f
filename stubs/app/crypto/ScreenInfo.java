// Stands in for Firebase Analytics' screen record: its id, name and class.
package app.crypto;

public final class ScreenInfo {
    public final long id;
    public final String screenName;
    public final String screenTitle;

    public ScreenInfo(long id, String screenName, String screenTitle) {
        this.id = id;
        this.screenName = screenName;
        this.screenTitle = screenTitle;
    }
}
