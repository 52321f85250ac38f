package app.core;

/** The ads SDK's request reporter. */
public final class r51 {
    public final android.content.Context context;
    public final k51 location;
    public final t80 signer;
    public final zz0 timer;
    public final fo1 queue;

    /**
     * Stores each part as passed; nothing is checked for null or copied.
     */
    public r51(android.content.Context context, k51 location, t80 signer, zz0 timer, fo1 queue) {
        this.context = context;
        this.location = location;
        this.signer = signer;
        this.timer = timer;
        this.queue = queue;
    }
}
