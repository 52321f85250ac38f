package app.service.client;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import results.MediaResult;
import tasks.Publisher;

/**
 * Completes the publisher's task when the pending result finishes: with null on success, with an
 * ApiException carrying the status otherwise.
 */
public final class ResultCallbackAdapter implements PendingResult.StatusListener {
  public final PendingResult result;
  public final Publisher publisher;
  public final ResultCallbackHolder holder;

  public ResultCallbackAdapter(PendingResult result, Publisher publisher, ResultCallbackHolder holder) {
    this.result = result;
    this.publisher = publisher;
    this.holder = holder;
  }

  @Override
  public final void onComplete(Status status) {
    if (status.isSuccess()) {
      // This branch runs only on success, so the result is already there and a zero timeout does
      // not wait. The holder sees the result before the task completes.
      holder.onResult((MediaResult) result.await(0L, TimeUnit.MILLISECONDS));
      publisher.setResult(null);
    } else {
      // On failure the result is never read; the status travels inside the exception.
      publisher.setException(new ApiException(status));
    }
  }
}
