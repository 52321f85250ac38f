package app.cast;

/** A {@link Runnable} that does nothing. */
public final class NoOpRunnable implements Runnable {

  @Override
  public void run() {
    // Do nothing.
  }
}
