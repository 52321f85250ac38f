package app.cast;

import java.util.Objects;

public final class RepeatingTask extends TrustedFuture implements Runnable {
    private final Runnable delegate;

    public RepeatingTask(Runnable delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public void run() {
        // Only a throw touches the future: it records the failure, then rethrows it so the caller
        // running this still sees it.
        try {
            delegate.run();
        } catch (RuntimeException | Error e) {
            setException(e);
            throw e;
        }
    }
}
