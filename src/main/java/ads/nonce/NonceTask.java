/*
 * Runnable that builds a NonceRequest with four defaults applied and completes the given
 * TaskCompletionSource with a RequestWorker for it, so callers can wait on the worker through the
 * source's task.
 */
package ads.nonce;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.core2.MessageBuilder;
import app.core2.NonceRequest;
import app.core2.RequestWorker;

/**
 * Builds the nonce request and publishes a worker for it.
 */
public final class NonceTask implements Runnable {

  public final Context context;
  public final ExecutorService executor;
  public final TaskCompletionSource callback;

  public NonceTask(Context context, ExecutorService executor, TaskCompletionSource callback) {
    this.context = context;
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public final void run() {
    Random random = NonceManager.random;
    MessageBuilder builder = NonceRequest.newBuilder();
    // Each direct write to builder.instance comes right after a copyOnWrite call; keep that
    // pairing when adding defaults.
    builder.copyOnWrite();
    NonceRequest.applyFirstDefault((NonceRequest) builder.instance);
    builder.copyOnWrite();
    NonceRequest.applySecondDefault((NonceRequest) builder.instance);
    builder.copyOnWrite();
    NonceRequest.applyThirdDefault((NonceRequest) builder.instance);
    builder.copyOnWrite();
    NonceRequest.applyFourthDefault((NonceRequest) builder.instance);
    NonceRequest nonceRequest = (NonceRequest) builder.build();
    RequestWorker task = new RequestWorker(context, executor, nonceRequest);
    // setResult throws if the source has already completed, so run must execute only once for each
    // callback.
    callback.setResult(task);
  }
}
