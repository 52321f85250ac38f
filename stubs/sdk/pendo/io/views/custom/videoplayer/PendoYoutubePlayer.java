// Stand-in for the Pendo SDK's YouTube player view: how often each of its two posted tasks ran.
package sdk.pendo.io.views.custom.videoplayer;

public final class PendoYoutubePlayer {
    public int firstTaskRuns;
    public int secondTaskRuns;

    public static void c(PendoYoutubePlayer player) {
        player.firstTaskRuns++;
    }

    public static void d(PendoYoutubePlayer player) {
        player.secondTaskRuns++;
    }
}
