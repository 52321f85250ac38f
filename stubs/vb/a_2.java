// Stands in for Play services' PendingResult under its shrunk name (vb.a_2): delivers its result once to the callback set.
package vb;

public abstract class a_2<R extends c_2> {
    private R result;
    private d_2<? super R> callback;

    /** Sets the result and hands it to the callback, if one is set. */
    protected final void setResult(R value) {
        d_2<? super R> target;
        synchronized (this) {
            if (result != null) {
                return;
            }
            result = value;
            target = callback;
        }
        if (target != null) {
            target.onResult(value);
        }
    }

    public final void setResultCallback(d_2<? super R> resultCallback) {
        R ready;
        synchronized (this) {
            callback = resultCallback;
            ready = result;
        }
        if (ready != null) {
            resultCallback.onResult(ready);
        }
    }
}
