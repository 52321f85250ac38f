/*
 * Failure callback that reports a failed nonce request through the shared NonceManager's log
 * sampler with no extra parameters; the sampler drops the report unless this instance was sampled.
 */
package ads.nonce;

import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.Objects;

import app.core2.RegularParamMap;

/** Logs failures of the nonce request. */
public final class NonceFailureListener implements OnFailureListener {

  public final NonceManager nonceSession;

  public NonceFailureListener(NonceManager nonceSession) {
    this.nonceSession = nonceSession;
  }

  @Override
  public final void onFailure(Exception exception) {
    NonceManager manager;
    int requestErrorCode;
    manager = nonceSession;
    Objects.requireNonNull(manager);
    // A NonceLoaderException supplies its own error code; every other exception is reported with
    // the generic code 100.
    if (exception instanceof NonceLoaderException) {
      requestErrorCode = ((NonceLoaderException) exception).f;
      manager.logSampler.logError(requestErrorCode, RegularParamMap.EMPTY);
    } else {
      manager.logSampler.logError(100, RegularParamMap.EMPTY);
    }
  }
}
