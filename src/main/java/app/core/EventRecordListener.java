package app.core;

/** Told when an ad event has been recorded. */
public interface EventRecordListener {
    /**
     * Called once the event has been recorded, not when it first happens.
     */
    void onEventRecorded();
}
