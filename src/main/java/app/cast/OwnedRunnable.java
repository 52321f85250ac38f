package app.cast;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/** A {@link Runnable} that also has an owner thread. */
public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

  public final InterruptibleRunnable delegateRunnable;

  public OwnedRunnable(InterruptibleRunnable runnable) {
    delegateRunnable = runnable;
  }

  @Override
  public void run() {}

  @Override
  public String toString() {
    return delegateRunnable.toString();
  }

  /** Sets the owner thread. */
  public static void setOwnerThread(OwnedRunnable runnable, Thread thread) {
    runnable.setExclusiveOwnerThread(thread);
  }
}
