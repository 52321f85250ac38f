package ads.nonce;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutorService;

/** Holds a generated nonce together with the resources of its session. */
public final class NonceSession {

  /**
   * Five-second default, public only so tests can read it.
   */
  @VisibleForTesting
  public static final time.TimeSpan DEFAULT_TIMEOUT = time.TimeSpan.ofSeconds(5L);

  public final ExecutorService executor;

  public final HandlerHolder handlerHolder;

  public final String nonce;

  /**
   * @param handler handler passed to the session's handler holder
   * @param executor executor of the session
   * @param nonce the nonce string to add to the ad requests, must not be {@code null}
   */
  public NonceSession(@NonNull Handler handler, @NonNull ExecutorService executor, @NonNull String nonce) {
    // Each field is set once here and never reassigned.
    this.executor = executor;
    this.handlerHolder = new HandlerHolder(handler);
    this.nonce = nonce;
  }
}
