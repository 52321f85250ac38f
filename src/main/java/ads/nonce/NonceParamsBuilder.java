/*
 * Continuation that merges parameters from four tasks into the shared base MapBuilder and returns
 * the built map. Each task result is read through NonceManager.resultOf as a Maybe and mapped by a
 * transform, and an absent value falls back to the empty map so that task contributes nothing.
 * Entries are added in a fixed order: loader request, nonce request, loader response, then
 * resource fetch.
 */
package ads.nonce;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import app.bridge2.BridgeFlags;
import app.bridge2.BridgeUtils;
import app.core2.MapBuilder;
import app.core2.Maybe;
import app.core2.ParamMap;
import app.core2.RegularParamMap;
import signals.ParamsExtractor;

/** Collects the nonce parameters from the results of the finished tasks. */
public final class NonceParamsBuilder implements Continuation {

  public final MapBuilder baseParams;
  public final Task nonceRequest;
  public final Task loaderResponse;
  public final Task resourceFetch;

  public final Task loaderRequest;

  public NonceParamsBuilder(
      MapBuilder baseParams, Task loaderRequest, Task nonceRequest,
      Task loaderResponse, Task resourceFetch) {
    this.baseParams = baseParams;
    this.loaderRequest = loaderRequest;
    this.nonceRequest = nonceRequest;
    this.loaderResponse = loaderResponse;
    this.resourceFetch = resourceFetch;
  }

  @Override
  public final Object then(Task previous) {
    MapBuilder baseParams = this.baseParams;
    Task loaderRequest = this.loaderRequest;
    Task nonceRequest = this.nonceRequest;
    Task loaderResponse = this.loaderResponse;
    Task resourceFetch = this.resourceFetch;
    // Add various service parameters to the params.
    Maybe bridge = NonceManager.resultOf(loaderRequest).transform(com.google.gson.internal.c_2.t0);
    RegularParamMap empty = RegularParamMap.EMPTY;
    baseParams.putAll((Map) bridge.or(empty));
    Maybe loaderRequestIntrinsic = NonceManager.resultOf(loaderRequest);
    Maybe nonceRequestIntrinsic = NonceManager.resultOf(nonceRequest);
    // The nonce request parameters are skipped when the loader request result asks for it.
    baseParams.putAll(
        ((Boolean) loaderRequestIntrinsic.transform(BridgeFlags.skipParams).or(Boolean.FALSE)).booleanValue()
            ? empty
            : (ParamMap) nonceRequestIntrinsic.transform(com.google.gson.internal.d_2.u0).or(empty));
    baseParams.putAll((Map) NonceManager.resultOf(loaderResponse).transform(ParamsExtractor.instance).or(empty));
    baseParams.putAll((Map) NonceManager.resultOf(resourceFetch).transform(BridgeUtils.keysetInstance).or(empty));

    // Return params
    return baseParams.build();
  }
}
