package app.core;

/** The frame an ad is shown in. */
public interface AdFrame {
    FrameController getController();
}
