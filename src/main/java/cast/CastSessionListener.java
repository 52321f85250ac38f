package cast;

/**
 * Told when the media channel learns a new media status or new queue item ids.
 */
public interface CastSessionListener {
    /**
     * Called when the media channel learns a new media status.
     */
    void notifyStatusUpdated();

    /**
     * Receives the ids of the queue items the channel just learned of.
     */
    void notifyItemsChanged(int[] itemIds);
}
