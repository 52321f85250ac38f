/*
 * Listener action that holds two untyped values; accept treats them as a TaskRecord and a
 * Throwable and reports the task failure to a TaskListener.
 */
package app.core;

import handlers.DefaultHandler;

public final class PairCallback implements ListenerAction
{
    public final Object first;
    public final Object second;
    
    @Override
    public final void accept(final Object listener) {
        // accept works only when first holds a TaskRecord and second a Throwable or null; any
        // other contents throw ClassCastException at these casts.
        final TaskRecord record = (TaskRecord) this.first;
        final Throwable t = (Throwable) this.second;
        ((TaskListener) listener).logTaskFailure((TaskKey) record.task, record.label, t);
    }
    
    public PairCallback(AdAssets second) {
        DefaultHandler first = DefaultHandler.INSTANCE;
        this.second = second;
        this.first = first;
    }

    public PairCallback(AdRequestInfo second, ResponseHandler first) {
        this.second = second;
        this.first = first;
    }

    public PairCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
