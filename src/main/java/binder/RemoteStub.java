package binder;

import app.cast.ServiceBinder;

public class RemoteStub extends ServiceBinder {
    /**
     * The string goes to ServiceBinder, as StatusCallbackStub passes its descriptor.
     */
    public RemoteStub(String str) {
        super(str);
    }
}
