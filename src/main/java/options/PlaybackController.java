package options;

/** Controls the video of an ad; its callbacks hear of the video's lifecycle. */
public final class PlaybackController {
    /**
     * Declares no methods, so any class can implement it.
     */
    public interface Callback {
    }
}
