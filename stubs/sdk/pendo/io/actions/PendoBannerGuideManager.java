// Stand-in for the Pendo SDK's banner guide manager: remembers the banner it shows.
package sdk.pendo.io.actions;

public final class PendoBannerGuideManager {
    public String shownGuideId;
}
