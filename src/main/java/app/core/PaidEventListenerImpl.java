package app.core;

import java.util.function.Consumer;

/** Hands each paid event on to the app's listener. */
public final class PaidEventListenerImpl extends PaidEventListenerStub {
    private final Consumer<PaidEventParcel> listener;

    public PaidEventListenerImpl(Consumer<PaidEventParcel> listener) {
        this.listener = listener;
    }

    @Override
    public void onPaidEvent(PaidEventParcel event) {
        // Runs on the thread that delivers the event; there is no hand-off here.
        listener.accept(event);
    }
}
