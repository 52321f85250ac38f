package app.core;

/** Logs how long a step of signal collection took. */
public interface TimingLogger {
    /**
     * The duration is in microseconds and comes with the event code, event type, message and
     * error.
     */
    void log(int eventCode, int eventType, long durationMicros, String message, Exception error);
}
