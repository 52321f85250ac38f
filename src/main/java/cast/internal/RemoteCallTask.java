/*
 * Serves two unrelated roles through the same three untyped fields. Built with a CastClient, an
 * application name and a data string, invoke registers the caller's task under a new request id
 * and sends a one-way binder call with code 9. Built with an executor, a request source and a
 * queue, requestAppInfo chains an asynchronous request with a retry through a fallback runner.
 * Each method casts the fields back to the types it expects, so calling the method that does not
 * match the constructor used throws ClassCastException.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzeap;

import java.util.concurrent.ExecutionException;

import ads.AdServices;
import adsutil.AdsUtils;
import app.cast.BaseProxy;
import app.core.AdRequest;
import app.core.AsyncExecutor;
import app.core.AsyncOps;
import app.core.AsyncResult;
import app.core.ExecutionFallback;
import app.core.FailedResult;
import app.core.FluentAsync;
import app.core.RequestRunner;
import app.core.RequestSource;
import app.core.ResultTransform;
import app.core.RetryTransform;
import app.core.TaskQueue;
import calls.RemoteCall;
import cast.CastBinderClient;
import cast.CastDeviceControllerProxy;
import common.BaseClient;
import tasks.TaskSource;

public final class RemoteCallTask implements RemoteCall {

  public final Object owner;

  public final Object sessionId;

  public final Object appId;

@Override
  public final void invoke(Object clientObj, Object callbackObj) {
    CastClient client = (CastClient) this.owner;
    String finalApplicationName = (String) this.sessionId;
    String finalData = (String) this.appId;

    BaseClient clientRaw = (CastBinderClient) clientObj;
    TaskSource listener = (TaskSource) callbackObj;

    // The id comes from an atomic counter, so concurrent calls get distinct ids. If checkConnected
    // then throws, the id is used up but nothing is registered.
    long requestId = client.requestCounter.incrementAndGet();
    client.checkConnected();
    try {
      // Keeps the RemoteException handler below valid.
      if (false) {
        throw (RemoteException) null;
      }
      // The task is stored before the transaction, so its entry exists when the call goes out. If
      // a RemoteException occurs, the entry is removed and the task fails with that exception.
      client.pendingCalls.put(Long.valueOf(requestId), listener);
      BaseProxy proxy = (CastDeviceControllerProxy) clientRaw.getService();
      Parcel parcel = proxy.obtainParcel();
      parcel.writeString(finalApplicationName);
      parcel.writeString(finalData);
      // The request id is written last, after the two strings, and is the same key used in
      // pendingCalls.
      parcel.writeLong(requestId);
      proxy.transactOneWay(9, parcel);
    } catch (RemoteException e) {
      client.pendingCalls.remove(Long.valueOf(requestId));
      listener.setException(e);
    }
  }

public RemoteCallTask(CastClient owner, String sessionId, String appId) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.appId = appId;
    }

  public RemoteCallTask(AsyncExecutor executor, RequestSource source, TaskQueue queue) {
    this.owner = executor;
    this.sessionId = source;
    this.appId = queue;
  }

  public final AsyncResult requestAppInfo(AdRequest request, RequestRunner primary, RequestRunner fallback, ResultTransform transform) {
    String key = request.key;
    AdsUtils utils = AdServices.instance.utils;
    // A flagged key fails at once with zzeap(1) and never runs the primary runner. Otherwise, an
    // ExecutionException from the primary runner is handled by ExecutionFallback.
    AsyncResult result = AdsUtils.isFlagged(key)
        ? new FailedResult(new zzeap(1))
        : AsyncOps.catching(primary.run(request), ExecutionException.class, ExecutionFallback.INSTANCE, (AsyncExecutor) owner);

    AsyncResult transformed = AsyncOps.transform(FluentAsync.from(result), transform, (AsyncExecutor) owner);
    RetryTransform retry = new RetryTransform(this, fallback, request, transform, 0);

    // Any zzeap from either path, including the flagged case, goes to RetryTransform. That
    // transform is given this task, the fallback runner, the request and the transform, with a
    // starting count of 0.
    return AsyncOps.catching(transformed, zzeap.class, retry, (AsyncExecutor) owner);
  }
}
