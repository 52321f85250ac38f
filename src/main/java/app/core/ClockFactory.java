package app.core;

/** Provides the system clock. */
public final class ClockFactory implements Provider2<Clock> {
    @Override
    public Clock get() {
        // Wall-clock time, which can jump when the device's clock is changed.
        return System::currentTimeMillis;
    }
}
