// Stands in for Fresco's CloseableReference (fbcore, AAR only): a counted reference that releases its value when the last one closes.
package app.reference;

import java.util.function.Consumer;

public final class SessionInfo<T> {
    private final Shared<T> shared;
    private boolean closed;

    public SessionInfo(T value, Consumer<T> releaser) {
        this(new Shared<>(value, releaser));
    }

    private SessionInfo(Shared<T> shared) {
        this.shared = shared;
        synchronized (shared) {
            shared.count++;
        }
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("Reference already closed");
        }
        return shared.value;
    }

    public synchronized SessionInfo<T> duplicate() {
        if (closed) {
            throw new IllegalStateException("Reference already closed");
        }
        return new SessionInfo<>(shared);
    }

    public static boolean isValid(SessionInfo<?> reference) {
        return reference != null && reference.isOpen();
    }

    public static void closeSafely(SessionInfo<?> reference) {
        if (reference != null) {
            reference.close();
        }
    }

    private synchronized boolean isOpen() {
        return !closed;
    }

    private void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        shared.release();
    }

    private static final class Shared<T> {
        final T value;
        final Consumer<T> releaser;
        int count;

        Shared(T value, Consumer<T> releaser) {
            this.value = value;
            this.releaser = releaser;
        }

        synchronized void release() {
            if (--count == 0) {
                releaser.accept(value);
            }
        }
    }
}
