/*
 * Static helpers for DRM licenses on the media3 stack. createDrmHttpCallback builds the license
 * request callback by layering stats and request-handling data source factories over a plain HTTP
 * factory, then adds config headers and Widevine message and license transforms.
 * createOfflineLicenseHelper and releaseLicense reuse that callback, while
 * getLicenseDurationRemaining builds a plain callback from a license URL and reads its result from
 * a posted task.
 */
package com.bitmovin.player.core.media;

import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import b1.j_2;
import b1.n_2;

import com.bitmovin.media3.datasource.DefaultHttpDataSource;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.HttpMediaDrmCallback;
import com.bitmovin.media3.exoplayer.drm.KeysExpiredException;
import com.bitmovin.media3.exoplayer.drm.OfflineLicenseHelper;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.PrepareLicenseCallback;
import com.bitmovin.player.api.drm.PrepareMessageCallback;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.datasource.RequestHttpDataSourceFactoryImpl;
import com.bitmovin.player.core.datasource.StatsHttpDataSource;
import com.bitmovin.player.core.datasource.StatsHttpDataSourceFactory;
import com.bitmovin.player.core.drm.DrmKeyRequestCallback;
import com.bitmovin.player.core.errors.SourceWarningSink;

import hf.l_2;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import mo.b_2;
import mo.c_2;

public final class DrmLicenseHelper {
  public static final b_2 logger = c_2.d(DrmLicenseHelper.class);
  public static String releaseErrorMessage = "Releasing the DRM license failed. Please check if the DRM server is properly configured to support releasing acquired licenses";

  /**
   * Every request is tagged DrmLicenseWidevine whatever DrmConfig subtype is given. The request
   * factory wraps the stats factory, which wraps the plain HTTP factory; transferStatsListener and
   * networkConfig may be null, as the offline helper passes both as null.
   */
  public static HttpMediaDrmCallback createDrmHttpCallback(DrmConfig drmConfig, String userAgent, @Nullable StatsHttpDataSource.TransferStatsListener transferStatsListener, @Nullable NetworkConfig networkConfig, SourceWarningSink warningSink) {
    HttpRequestType requestType = HttpRequestType.DrmLicenseWidevine;
    DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
    httpDataSourceFactory.b = userAgent;
    StatsHttpDataSourceFactory statsDataSourceFactory = new StatsHttpDataSourceFactory(requestType, httpDataSourceFactory, transferStatsListener);
    RequestHttpDataSourceFactoryImpl requestDataSourceFactory = new RequestHttpDataSourceFactoryImpl(requestType, statsDataSourceFactory, networkConfig, warningSink);
    DrmKeyRequestCallback drmCallback = new DrmKeyRequestCallback(drmConfig.licenseServerUrl, requestDataSourceFactory);
    Map<String, String> headers = drmConfig.httpHeaders;
    // A null header map adds nothing. Each entry with a null key or value is skipped with its own
    // warning and log line, so two such entries yield two warnings while the valid entries are
    // still added.
    if (headers != null) {
      for (Map.Entry<String, String> header : headers.entrySet()) {
        if (header.getKey() != null && header.getValue() != null) {
          drmCallback.addHeader(header.getKey(), header.getValue());
        } else {
          warningSink.emitWarning(SourceWarningCode.General, "One DRM http header is null and will be skipped.");
          logger.c("One DRM http header is null and will be skipped.");
        }
      }
    }

    // Only WidevineConfig carries the prepare callbacks; for any other config, or when both
    // callbacks are null, keyTransformer is not assigned here.
    if (drmConfig instanceof WidevineConfig) {
      PrepareLicenseCallback prepareLicenseCallback = ((WidevineConfig)drmConfig).prepareLicenseCallback;
      PrepareMessageCallback prepareMessageCallback = ((WidevineConfig)drmConfig).prepareMessageCallback;
      if (prepareLicenseCallback != null || prepareMessageCallback != null) {
        // Both callbacks are read into locals before this object exists, so reassigning the
        // config's fields later does not affect it. Each side is optional: a missing callback
        // returns the bytes unchanged.
        drmCallback.keyTransformer = new DrmKeyRequestCallback.KeyTransformer(){
          @Override
          public byte[] transformRequest(byte[] data) {
            PrepareMessageCallback callback = prepareMessageCallback;
            if (callback != null) {
              data = callback.prepareMessage(data);
            }

            return data;
          }

          @Override
          public byte[] transformResponse(byte[] data) {
            PrepareLicenseCallback callback = prepareLicenseCallback;
            if (callback != null) {
              data = callback.prepareLicense(data);
            }

            return data;
          }
        };
      }
    }

    return drmCallback;
  }

  /**
   * The callback gets no stats listener or network config but still applies the config's headers,
   * transforms and warnings; the session manager is built for drmConfig.uuid.
   */
  @RequiresApi(18)
  public static OfflineLicenseHelper createOfflineLicenseHelper(DrmConfig drmConfig, String userAgent, SourceWarningSink warningSink) {
    HttpMediaDrmCallback drmCallback = createDrmHttpCallback(drmConfig, userAgent, null, null, warningSink);
    DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
    builder.c(drmConfig.uuid, j_2.a);
    DefaultDrmSessionManager sessionManager = builder.a(drmCallback);
    return new OfflineLicenseHelper(sessionManager, new DrmSessionEventListener.EventDispatcher());
  }

  /**
   * Builds its own HttpMediaDrmCallback straight from licenseUrl, so no custom headers, stats,
   * network config or Widevine transforms apply here, unlike createOfflineLicenseHelper.
   */
  @RequiresApi(18)
  public static Pair<Long, Long> getLicenseDurationRemaining(byte[] offlineLicenseKeySetId, String licenseUrl, String userAgent) {
    try {
      DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
      httpDataSourceFactory.b = userAgent;
      DrmSessionEventListener.EventDispatcher eventDispatcher = new DrmSessionEventListener.EventDispatcher();
      Object emptyDrmFormat = OfflineLicenseHelper.e;
      DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
      builder.a.clear();
      DefaultDrmSessionManager sessionManager = builder.a(new HttpMediaDrmCallback(licenseUrl, false, httpDataSourceFactory));
      OfflineLicenseHelper helper = new OfflineLicenseHelper(sessionManager, eventDispatcher);
      Pair pair;
      synchronized (helper) {
        // A null key set id throws NullPointerException before helper.a is reached.
        Objects.requireNonNull(offlineLicenseKeySetId);
        DrmSession session;
        try {
          if (false) {
            throw (DrmSession.DrmSessionException) null;
          }
          session = helper.a(1, offlineLicenseKeySetId, OfflineLicenseHelper.e);
        } catch (DrmSession.DrmSessionException exception) {
          // Only a failure caused by KeysExpiredException becomes the zero pair; any other session
          // failure propagates through the outer catch unchanged.
          if (!(exception.getCause() instanceof KeysExpiredException)) {
            throw exception;
          }
          // an expired license has no remaining duration
          return Pair.create(0L, 0L);
        }
        // The result comes from a task sent with helper.c.post and is read back with future.get; a
        // failed or interrupted wait becomes an IllegalStateException carrying the original as its
        // cause.
        l_2 future = new l_2<>();
        helper.c.post(new n_2(helper, future, session));
        try {
          if (false) {
            throw (ExecutionException) null;
          }
          pair = (Pair) future.get();
        } catch (ExecutionException | InterruptedException exception) {
          throw new IllegalStateException(exception);
        } finally {
          helper.c();
        }
      }
      return pair;
    } catch (Throwable throwable) {
      // Rethrows any Throwable as is, checked ones included, without wrapping or declaring it; the
      // throw keyword lets the block end without a return value.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Goes through createOfflineLicenseHelper, so the config's headers and Widevine transforms apply
   * to any license request this call makes, and null headers are reported through warningSink.
   */
  @RequiresApi(18)
  public static void releaseLicense(byte[] offlineLicenseKeySetId, DrmConfig drmConfig, String userAgent, SourceWarningSink warningSink) {
    OfflineLicenseHelper helper = createOfflineLicenseHelper(drmConfig, userAgent, warningSink);
    synchronized (helper) {
      helper.b(3, offlineLicenseKeySetId, OfflineLicenseHelper.e);
    }
  }

  /**
   * Private constructor prevents instances; every field and method of the class is static.
   */
  private DrmLicenseHelper() {}

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the erased cast performs no check, so
    // a checked exception such as DrmSessionException leaves with its original type.
    throw (T) thrown;
  }
}
