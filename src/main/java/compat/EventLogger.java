package compat;

/** Logs how long a step of signal collection took. */
public interface EventLogger {
    /**
     * The duration is in microseconds. The message and error describe how the step ended.
     */
    void log(int eventCode, int eventType, long durationMicros, String message, Exception error);
}
