package cues;

/**
 * A cue's value with the time range it covers, as the cue queue holds it: from its start time
 * for its duration.
 */
public final class CueEntry<T> {
    public final T value;
    public final long startTime;
    public final long endTime;

    public CueEntry(T value, long startTime, long duration) {
        this.value = value;
        this.startTime = startTime;
        // endTime is startTime plus duration: a start of 1000 and a duration of 500 give 1500.
        this.endTime = startTime + duration;
    }
}
