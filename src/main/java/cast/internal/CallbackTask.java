/*
 * Runnable that, when run, passes the stored code to onDisconnected on the cast listener of the
 * owner's session.
 */
package cast.internal;

public final class CallbackTask implements Runnable
{
    public final int code;
    public final SessionHolder owner;
    
    public CallbackTask(final SessionHolder owner, final int code) {
        this.owner = owner;
        this.code = code;
    }
    
    @Override
    public final void run() {
        this.owner.session.castListener.onDisconnected(this.code);
    }
}
