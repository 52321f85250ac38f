package xc;

import app.cast.ServiceBinder;

public class BinderStub extends ServiceBinder {
    public BinderStub(String str) {
        super(str);
    }
}
