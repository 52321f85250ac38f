/*
 * Task completion callback that stamps the shared NonceManager with the current wall-clock time
 * whether the task succeeded or failed. NonceGenerator later subtracts the manager's creation time
 * from that stamp to report when the resource fetch ended.
 */
package ads.nonce;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

/** Records the resource fetch end time when the observed task completes. */
public final class NonceCompleteListener implements OnCompleteListener {

  public final NonceManager consent;

  public NonceCompleteListener(NonceManager consent) {
    this.consent = consent;
  }

  @Override
  public final void onComplete(Task task) {
    NonceManager manager;
    manager = consent;
    Objects.requireNonNull(manager);
    manager.resourceFetchEndMillis = System.currentTimeMillis();
  }
}
