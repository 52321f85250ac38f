/*
 * A Runnable that clears its owner queue's fetching flag when run.
 */
package app.recs;

public final class FetchLockReset implements Runnable {
    public final ClassicFetchQueue owner;

    @Override
    public final void run() {
        this.owner.fetching = false;
    }

    public FetchLockReset(ClassicFetchQueue owner) {
        this.owner = owner;
    }
}
