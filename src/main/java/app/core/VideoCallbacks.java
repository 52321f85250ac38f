package app.core;

/** Hears of an ad video's lifecycle. */
public interface VideoCallbacks {
}
