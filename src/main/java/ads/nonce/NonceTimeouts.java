package ads.nonce;

/** Timeouts for various Nonce service calls. */
public final class NonceTimeouts {

  // Connect timeout of the log requests.
  public static final time.TimeSpan SHORT_TIMEOUT = time.TimeSpan.ofSeconds(20L);

  // Read timeout of the log requests.
  public static final time.TimeSpan LONG_TIMEOUT = time.TimeSpan.ofSeconds(20L);

  /**
   * The argument is in milliseconds, as NonceGenerator uses it, so this is 400 ms.
   */
  public static final time.TimeSpan MAX_TIMEOUT = new time.TimeSpan(400L);
}
