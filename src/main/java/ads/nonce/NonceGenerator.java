/*
 * Last step of the nonce pipeline. Once the tasks settle, it merges the loader result and, if
 * present, the nonce request result into the base parameters, joins them into a key=value string,
 * encodes that string with the encoder from the resource fetch and enforces the configured length
 * limit. It then computes timings relative to the NonceManager's creation time, sends a sampled
 * timing log, releases the manager's state and returns a NonceSession wrapping the encoded nonce.
 * The fetch end time is read from resourceFetchEndMillis, which NonceCompleteListener stamps.
 */
package ads.nonce;

import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.crypto.UnwrappingMediaPeriod;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core2.EntryIterator;
import app.core2.MapBuilder;
import app.core2.Maybe;
import app.core2.NonceEncoder;
import app.core2.ParamMap;
import app.core2.ReadOnlyIterator;

/**
 * Generates nonces for ad requests.
 */
public final class NonceGenerator implements Continuation {

  /**
   * Shared manager that supplies the creation time, fetch end time, log sampler, consent settings
   * and state used below.
   */
  public final NonceManager consent;
  public final MapBuilder baseParams;

  public final Task loaderRequest;
  public final Task nonceRequest;
  public final Task resourceFetch;
  public final NonceConfig config;
  public final String correlator;
  /**
   * Wall-clock time at which the nonce request was sent; it is turned into an offset from the
   * manager's creation time.
   */
  public final long requestTimeMillis;

  public NonceGenerator(
      NonceManager consent, MapBuilder baseParams, Task loaderRequest, Task nonceRequest,
      Task resourceFetch, NonceConfig config, String correlator,
      long requestTimeMillis) {
    this.consent = consent;
    this.baseParams = baseParams;
    this.loaderRequest = loaderRequest;
    this.nonceRequest = nonceRequest;
    this.resourceFetch = resourceFetch;
    this.config = config;
    this.correlator = correlator;
    this.requestTimeMillis = requestTimeMillis;
  }

  /**
   * The previous task is ignored and the result is built from the stored tasks. Throws
   * NonceLoaderException when the encoded nonce exceeds the limit; getResult on loaderRequest or
   * resourceFetch throws if that task failed, while a failed nonceRequest is just skipped.
   */
  @Override
  public final Object then(Task previous) throws NonceLoaderException {
    NonceManager consent = this.consent;
    MapBuilder baseParams = this.baseParams;
    Task loaderRequest = this.loaderRequest;
    Task nonceRequest = this.nonceRequest;
    Task resourceFetch = this.resourceFetch;
    NonceConfig config = this.config;
    long requestTimeMillis = this.requestTimeMillis;
    Objects.requireNonNull(consent);
    // The loader result is required and its entries go in first.
    baseParams.putAll((Map) loaderRequest.getResult());
    if (nonceRequest.isSuccessful()) {
      baseParams.putAll((Map) nonceRequest.getResult());
    }
    // The resource fetch result wraps the encoder in a Maybe.
    NonceEncoder nonceGen = (NonceEncoder) ((Maybe) resourceFetch.getResult()).get();

    // Generate the nonce string by joining the key/values in `baseParams` with
    // "=" and "&" and then encoding the resultant string.
    ParamMap params = baseParams.build();
    StringBuilder nonceBuilder = new StringBuilder();

    ReadOnlyIterator<Map.Entry<String, String>> entries = params.entrySet().readOnlyIterator();
    do {
      if (!((EntryIterator) entries).hasNext()) {
        break;
      }
      Map.Entry<String, String> entry = entries.next();
      // Entries with a null or empty value are left out entirely, so no bare "key=" appears.
      if (entry.getValue() == null || entry.getValue().length() == 0) {
        continue;
      }
      // The separator goes only between emitted pairs: for a=1, b="", c=3 the string is a=1&c=3.
      if (nonceBuilder.length() > 0) {
        nonceBuilder.append("&");
      }
      nonceBuilder.append(entry.getKey());
      nonceBuilder.append("=");
      nonceBuilder.append(entry.getValue());
    } while (true);

    // Encode the nonce and verify the nonce length.
    String encodedNonce = nonceGen.encode(nonceBuilder.toString());
    Integer lengthLimit = config.getNonceLengthLimit();
    // A null limit means no limit. With a limit of 100 and a 120-character encoding, the exception
    // built from code 104 is thrown and no session is created.
    if (lengthLimit != null && encodedNonce.length() > lengthLimit) {
      Log.e("NonceGenerator", "Nonce length limit crossed.");
      throw NonceLoaderException.a(104);
    }
    int length = encodedNonce.length();
    NonceTimingBuilder nonceTimingBuilder = new NonceTimingBuilder();
    // Loader init and resource fetch start are fixed at zero, so the other timings are offsets
    // from the manager's creation time.
    nonceTimingBuilder.loaderInitTime = time.TimeSpan.ZERO;

    // Calculate timings based on when the loader was created and the
    // current time, and the nonce request was sent
    nonceTimingBuilder.requestTime = new time.TimeSpan(requestTimeMillis - consent.createdAtMillis);
    long currentTimeMillis = System.currentTimeMillis();
    long createdAt = consent.createdAtMillis;
    long nonceLoadedMs = currentTimeMillis - createdAt;
    nonceTimingBuilder.loadedTime = new time.TimeSpan(nonceLoadedMs);
    long resourceFetchEndMs;

    nonceTimingBuilder.resourceFetchStart = time.TimeSpan.ZERO;
    resourceFetchEndMs = consent.resourceFetchEndMillis - createdAt;
    nonceTimingBuilder.resourceFetchEnd = new time.TimeSpan(resourceFetchEndMs);
    // The missing-properties check below only needs a non-zero value here; the real encoded length
    // goes into the log as "length".
    nonceTimingBuilder.nonceLength = 1;
    time.TimeSpan loaderInitTime = nonceTimingBuilder.loaderInitTime;
    time.TimeSpan requestTime;
    // Both spans were just assigned non-null values, so this branch is the normal path; the code
    // after it only builds the error for missing timings.
    if (loaderInitTime != null
        && (requestTime = nonceTimingBuilder.requestTime) != null) {
      LogSampler logSampler = consent.logSampler;
      AbstractConsentSettings consentSettings = consent.consentSettings;
      boolean consented = consent.consented;
      // Only sampled instances send the timing log with lid "1". denom carries the sample rate;
      // cts, ctc, idc and tv carry flags as "1", "0" or empty; psc tells whether consent flags
      // were configured.
      if (logSampler.enabled) {
        MapBuilder meta = new MapBuilder();
        meta.put("denom", String.valueOf(logSampler.sampleRate));
        meta.put("loaderinit", String.valueOf(loaderInitTime.millis));
        meta.put("nonreq", String.valueOf(requestTime.millis));
        meta.put("nonload", String.valueOf(nonceLoadedMs));
        meta.put("srvcstrt", String.valueOf(0L));
        meta.put("srvcend", String.valueOf(resourceFetchEndMs));
        meta.put("length", String.valueOf(length));
        meta.put("cts", LogSampler.booleanToString(consentSettings.isAllowStorage()));
        meta.put("ctc", LogSampler.booleanToString(consentSettings.getCookiesFor3pEnabled()));
        meta.put("idc", LogSampler.booleanToString(consentSettings.isDirectedForChild()));
        meta.put("tv", LogSampler.booleanToString(consented));
        meta.put("bv", String.valueOf(Build.VERSION.SDK_INT));
        meta.put("psc", LogSampler.booleanToString(config.getConsentFlags() != null));

        logSampler.logger.sendLog("1", meta.build());
      }

      // The manager's state is released before the session is handed out.
      NonceManager.release(consent.state);
      Handler handler = UnwrappingMediaPeriod.getMainHandler();
      // Each session gets its own new single-thread executor along with the main-thread handler.
      ExecutorService executor = Executors.newSingleThreadExecutor();
      return new NonceSession(handler, executor, encodedNonce);
    }

    // Names each unset timing in the message, for example "Missing required properties:
    // nonceRequestTime".
    StringBuilder sb = new StringBuilder();
    if (nonceTimingBuilder.loaderInitTime == null) {
      sb.append(" nonceLoaderInitTime");
    }
    if (nonceTimingBuilder.requestTime == null) {
      sb.append(" nonceRequestTime");
    }
    if (nonceTimingBuilder.loadedTime == null) {
      sb.append(" nonceLoadedTime");
    }
    if (nonceTimingBuilder.resourceFetchStart == null) {
      sb.append(" resourceFetchStartTime");
    }
    if (nonceTimingBuilder.resourceFetchEnd == null) {
      sb.append(" resourceFetchEndTime");
    }
    if (nonceTimingBuilder.nonceLength == 0) {
      sb.append(" nonceLength");
    }
    String prefix = "Missing required properties:";
    String message = prefix.concat(sb.toString());
    throw new IllegalStateException(message);
  }
}
