package ads.nonce;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Random;

import app.core2.MapBuilder;
import app.core2.ParamMap;

/** Sends sampled logs to the GEN204 server endpoint. */
public final class LogSampler {

  @Nullable public Integer sampleRate;

  @VisibleForTesting public boolean enabled;

  public final Gen204Logger logger;

  /**
   * Creates a sampler that is enabled for about one in a hundred instances.
   *
   * @param logger the logger used to send logs
   */
  public LogSampler(Gen204Logger logger) {
    Random random = new Random();
    this.logger = logger;
    // This value is also sent as the denom log parameter.
    sampleRate = 100;
    // Drawn once per sampler, so about 1 in 100 samplers send all their logs and the rest send
    // none.
    enabled = random.nextInt(sampleRate) == 0;
  }

  /**
   * Sends an error log.
   *
   * @param errorCode the error code of error generated when making a nonce request
   * @param logParams additional parameters sent with the error
   */
  public final void logError(int errorCode, ParamMap logParams) {
    if (!enabled) {
      return;
    }
    MapBuilder errorParams = new MapBuilder();
    errorParams.put("errcode", String.valueOf(errorCode));
    errorParams.putAll(logParams);
    // Error logs use lid "2"; timing logs use "1".
    logger.sendLog("2", errorParams.build());
  }

  /** Converts a nullable Boolean to "1", "0" or an empty string. */
  public static final String booleanToString(@Nullable Boolean flag) {
    if (flag == null) {
      return "";
    }
    // flag is non-null here, so unboxing it is safe.
    return true == flag ? "1" : "0";
  }
}
