package app.core;

/** Provides the shared state it was made with. */
public final class StateProvider implements Provider2<SharedState> {
    public final SharedState state;

    public StateProvider(SharedState state) {
        this.state = state;
    }


    /**
     * Delegates to provide, so get and provide always return the same state.
     */
    @Override
    public SharedState get() {
        return provide();
    }

    public SharedState provide() {
        return state;
    }
}
