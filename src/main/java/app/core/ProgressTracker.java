/*
 * Read-only view of playback progress in microseconds, plus a position setter.
 */
package app.core;

public interface ProgressTracker {
    long getPositionUs();

    long getDurationUs();

    boolean isEnded();

    boolean hasBufferedUntil(long bufferedPositionUs);

    void setPosition(long outputEnd);
}
