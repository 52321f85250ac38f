package app.core;

/** Controls the video of an ad frame. */
public interface FrameController {
    /**
     * Registers the listener told of this frame's video events.
     */
    void register(VideoCallbacks listener);
}
