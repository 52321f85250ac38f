/*
 * Object that NonceSession creates from its Handler.
 */
package ads.nonce;

import android.os.Handler;

public final class HandlerHolder {

  public HandlerHolder(Handler handler) {}

  @Override
  public final void finalize() throws Throwable {
    super.finalize();
  }
}
