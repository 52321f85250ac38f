/*
 * Static helpers that turn a pending result into a task, plus the shape of a listener for results.
 */
package app.service.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import results.MediaResult;
import com.google.android.gms.common.api.PendingResult;
import tasks.Publisher;
import com.google.android.gms.tasks.Task;
import app.svgpath.SchemaFieldTable;

public final class ApiUtils {

  public static final SchemaFieldTable sLock = new SchemaFieldTable();

  @NonNull
  public static <R extends MediaResult> Task<Void> toTask(@NonNull PendingResult<R> result) {
    // The publisher's task is returned straight away; status updates reach the adapter, which
    // holds the pending result, the publisher and a fresh holder.
    ResultCallbackHolder holder = new ResultCallbackHolder();
    Publisher publisher = new Publisher<>();
    result.addStatusListener(new ResultCallbackAdapter(result, publisher, holder));
    return publisher.task;
  }

  public interface ResultListener<R extends MediaResult, T> {
    @Nullable
    void onResult(@NonNull MediaResult result);
  }
}
