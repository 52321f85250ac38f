package cache;

/**
 * A pause or resume the download manager has asked for and not yet seen take effect.
 */
public enum ManagerState {
    /**
     * None means no pause or resume is waiting to take effect.
     */
    None,
    Paused,
    Resumed
}
