package app.core;

/** Runs a request's posted work unless the request was destroyed first. */
public final class DelayedRunnable implements Runnable {
    public final AdRequestHolder holder;
    public final Runnable work;
    public final int kind;

    public DelayedRunnable(AdRequestHolder holder, Runnable work, int kind) {
        this.holder = holder;
        this.work = work;
        this.kind = kind;
    }


    @Override
    public void run() {
        // Checked when the work runs, not when it is posted, so work posted before destroy is
        // still skipped.
        if (!holder.destroyed) {
            work.run();
        }
    }
}
