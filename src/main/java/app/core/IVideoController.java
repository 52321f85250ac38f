package app.core;

/** The controller an ad's video is driven through. */
public interface IVideoController {
    /**
     * Returns callbacks, the same type the setter below takes.
     */
    VideoCallbacks getVideoController();

    void setVideoController(VideoCallbacks callbacks);
}
