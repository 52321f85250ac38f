package app.service.client;

import androidx.annotation.NonNull;

import results.MediaResult;

/**
 * Result listener for ApiUtils.toTask: the task carries no value, so the result is dropped.
 */
public final class ResultCallbackHolder implements ApiUtils.ResultListener {
  /**
   * Left empty: toTask's task completes with null, so nothing is kept.
   */
  @Override
  public final void onResult(@NonNull MediaResult result) {
  }
}
