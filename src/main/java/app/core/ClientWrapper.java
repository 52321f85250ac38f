package app.core;

/** Wraps a binder handed over by the ads service in the client interface it stands for. */
public interface ClientWrapper {
    /**
     * Takes and returns plain Objects; callers cast to the types they expect.
     */
    Object asLoaderBuilderCreator(Object binder);
}
