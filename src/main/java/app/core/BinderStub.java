package app.core;

/** The receiving side of one of the ads SDK's binder interfaces. */
public abstract class BinderStub extends BaseBinder {
    public BinderStub(String descriptor) {
        // Passes the descriptor on, which attaches this object as the local interface.
        super(descriptor);
    }
}
