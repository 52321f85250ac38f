/*
 * Creates media DRM session managers for a source from its DrmConfig. createSessionManager picks
 * one of three strategies based on keepDrmSessionsAlive. When it is TRUE, the manager is looked up
 * in the shared DrmSessionManagerCache and a wrapped new one is stored on a miss. When it is
 * FALSE, a new manager is built each time. When the config or the flag is null, the shared
 * DrmSessionManager.a is returned. createDrmSessionManager does the actual building: it chooses a
 * license callback by config type, applies player tweaks, and installs an offline license key when
 * one is present.
 */
package com.bitmovin.player.core.drm2;

import android.content.Context;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.drm.DefaultDrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.MediaDrmCallback;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.media.DrmLicenseHelper;
import com.bitmovin.player.core.drm.ClearKeyCallback;
import com.bitmovin.player.core.drm.FrameworkMediaDrmProvider;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.PlayerEnvironment;
import com.bitmovin.player.core.source2.EventEmitterBridgeKt;
import com.cellit.cellitnews.woai.R;

import java.util.Objects;

import app.core.Intrinsics;

import drmsupport.SourceAdapter;

public final class DefaultDrmSessionManagerFactory implements DrmSessionManagerFactory {
    public final PlayerEnvironment configService;
    public final Context context;
    public final DrmSessionManagerCache drmSessionManagerCache;
    public final GeneralEmitter eventEmitter;

    public DefaultDrmSessionManagerFactory(DrmSessionManagerCache drmSessionManagerCache, Context context, PlayerEnvironment configService, GeneralEmitter eventEmitter) {
        Intrinsics.f(drmSessionManagerCache, "drmSessionManagerCache");
        Intrinsics.f(context, "context");
        Intrinsics.f(configService, "configService");
        Intrinsics.f(eventEmitter, "eventEmitter");
        this.drmSessionManagerCache = drmSessionManagerCache;
        this.context = context;
        this.configService = configService;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Only ClearKeyConfig and WidevineConfig are accepted. Any other type, including a null
     * config, throws UnsupportedDrmException.
     */
    public final DefaultDrmSessionManager createDrmSessionManager(InternalSource source) {
        try {
            SourceConfig config = source.getConfig();
            DrmConfig drmConfig = config.drmConfig;
            MediaDrmCallback mediaDrmCallback;
            if (drmConfig instanceof ClearKeyConfig) {
                mediaDrmCallback = new ClearKeyCallback((ClearKeyConfig) drmConfig);
            } else {
                if (!(drmConfig instanceof WidevineConfig)) {
                    throw new UnsupportedDrmException(6);
                }
                Context context = this.context;
                // The Widevine callback is built from the config, Util.N applied to the app name
                // resource, the source's quality selector adapted as an event emitter, the
                // player's network config, and the source wrapped in a SourceAdapter.
                mediaDrmCallback = DrmLicenseHelper.createDrmHttpCallback(drmConfig, Util.N(context, context.getString(R.string.app_name)), EventEmitterBridgeKt.toEventEmitterAdapter(source.getQualitySelector()), this.configService.getPlayerConfig().networkConfig, new SourceAdapter(source));
            }
            DefaultDrmSessionManager.Builder builder = new DefaultDrmSessionManager.Builder();
            builder.c(drmConfig.uuid, new FrameworkMediaDrmProvider(source.getAnalytics(), drmConfig));
            TweaksConfig tweaks = this.configService.getPlayerConfig().tweaksConfig;
            // Either tweak flag alone is enough to trigger builder.b(2, 1).
            if (tweaks.useDrmSessionForClearPeriods || tweaks.useDrmSessionForClearSources) {
                builder.b(2, 1);
            }
            builder.d = true;
            DefaultDrmSessionManager sessionManager = builder.a(mediaDrmCallback);
            // Only an offline config with a non-null offlineLicenseKey changes the built manager.
            // In that case the key goes to sessionManager.m(0, key) and an Info event is emitted.
            if (config instanceof OfflineSourceConfig) {
                byte[] key = ((OfflineSourceConfig) config).offlineLicenseKey;
                if (key != null) {
                    sessionManager.m(0, key);
                    this.eventEmitter.emit(new PlayerEvent.Info("Using offline license key for playback."));
                }
            }
            return sessionManager;
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged. This lets checked exceptions such as
            // UnsupportedDrmException escape a method that does not declare them.
            throw sneakyThrow(throwable);
        }
    }

    public DrmSessionManager createSessionManager(InternalSource source) {
        Intrinsics.f(source, "source");
        DrmConfig drmConfig = source.getConfig().drmConfig;
        DrmSessionManager drmSessionManager;
        // TRUE is matched by equality, so a null config or a null flag falls through to the final
        // branch.
        if (Intrinsics.a(drmConfig == null ? null : drmConfig.keepDrmSessionsAlive, Boolean.TRUE)) {
            DrmSessionManagerCache drmSessionManagerCache = this.drmSessionManagerCache;
            Objects.requireNonNull(drmSessionManagerCache);
            Intrinsics.f(drmConfig, "drmConfig");
            drmSessionManager = (DrmSessionManager) drmSessionManagerCache.sessions.get(DrmCacheKeys.toCacheKey(drmConfig));
            // An Info event is emitted on both a cache hit and a cache miss, which tells the
            // caller whether a manager was reused.
            this.eventEmitter.emit(new PlayerEvent.Info(drmSessionManager != null ? "Reusing DRM session." : "No DRM session to reuse, creating new one."));
            if (drmSessionManager == null) {
                drmSessionManager = new DrmSessionManagerWrapper(createDrmSessionManager(source));
                DrmSessionManagerCache drmSessionManagerCache2 = this.drmSessionManagerCache;
                Objects.requireNonNull(drmSessionManagerCache2);
                // The cache is re-read before storing. If an entry has appeared for the key, the
                // method throws IllegalStateException instead of overwriting it, and F is called
                // only on a manager that is actually stored.
                if (((DrmSessionManagerWrapper) drmSessionManagerCache2.sessions.get(DrmCacheKeys.toCacheKey(drmConfig))) == null) {
                    drmSessionManager.F();
                    drmSessionManagerCache2.sessions.put(DrmCacheKeys.toCacheKey(drmConfig), drmSessionManager);
                } else {
                    throw new IllegalStateException("drm session manager already present for this config.");
                }
            }
        } else if (Intrinsics.a(drmConfig == null ? null : drmConfig.keepDrmSessionsAlive, Boolean.FALSE)) {
            drmSessionManager = createDrmSessionManager(source);
        } else {
            drmSessionManager = DrmSessionManager.a;
        }
        return drmSessionManager;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
