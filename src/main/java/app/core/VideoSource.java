package app.core;

/** Where an ad's video reports its shape and position. */
public interface VideoSource {
    /**
     * Called for the video's current shape and playback position.
     */
    float aspectRatio();

    float currentTime();
}
