/*
 * Checks the player license for offline downloads and exposes the result as a DownloadCondition.
 * The constructor assembles a standalone licensing setup on the application context: an event
 * emitter on the main looper, an error reporter, a player environment and a
 * DefaultLicensingService keyed by the license key read from the app. It hands LicenseErrorHandler
 * and LicenseValidatedHandler to the emitter, starts validation and copies isMet() into
 * OfflineDownloadRegistry.licenseGranted. isMet reads the licensing service's state each time it
 * is called.
 */
package com.bitmovin.player.core.offline3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.base.dispatch.BaseComponent;
import com.bitmovin.player.core.download2.DownloadCondition;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.events.GeneralEventEmitter;
import com.bitmovin.player.core.licensing.DefaultLicensingService;
import com.bitmovin.player.core.licensing.LicenseState;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;
import com.bitmovin.player.core.errors.PlayerErrorReporter;
import com.bitmovin.player.core.source.DefaultPlayerEnvironment;
import com.bitmovin.player.core.source.LicenseKey;
import com.bitmovin.player.core.source.NetworkRequestSender;

import java.util.Objects;

import app.core.Intrinsics;

import offline.LicenseValidatedHandler;

import runtime.Reflection;

/**
 * A DownloadCondition that is met while the player license is granted.
 */
@SuppressWarnings("deprecation")
public final class OfflineLicenseManager implements DownloadCondition {
    @NonNull
    public final Context context;
    public final DownloadService downloadService;

    @Nullable
    public final String notificationChannelId;

    public final int notificationId;

    @NonNull
    public final GeneralEventEmitter eventEmitter;

    @NonNull
    public final DefaultLicensingService contentManager;

    public OfflineLicenseManager(@NonNull final Context context, @NonNull final DownloadService downloadService, @Nullable final String notificationChannelId) {
        Intrinsics.f(context, "context");
        Intrinsics.f(downloadService, "downloadService");
        this.downloadService = downloadService;
        this.notificationChannelId = notificationChannelId;
        // Fixed id used by LicenseErrorHandler for every license error notification.
        this.notificationId = 795081;
        // Only the application context is kept, so the manager never holds on to the Activity or
        // Service context it was given.
        this.context = context.getApplicationContext();

        Looper mainLooper = this.context.getMainLooper();
        Handler handler = new Handler(mainLooper);
        eventEmitter = new GeneralEventEmitter(handler);
        PlayerErrorReporter errorReporter = new PlayerErrorReporter(this.context, eventEmitter);

        final PlayerConfig config = new PlayerConfig(null, null, null, null, 2047);
        DefaultPlayerEnvironment environment = new DefaultPlayerEnvironment(this.context, config);

        String key = PlaylistConfigMapper.readLicenseKey(this.context);
        // Without a license key nothing else is set up: the constructor throws
        // LicenseKeyMissingException before any handler is attached or validation starts.
        if (key == null) {
            throw new LicenseKeyMissingException();
        }
        LicenseKey licenseKey = new LicenseKey(key);
        Objects.requireNonNull(ScopeProvider.Companion);
        // One BaseComponent is shared by the licensing service and its NetworkRequestSender.
        BaseComponent baseComponent = new BaseComponent();

        contentManager = new DefaultLicensingService(baseComponent, eventEmitter, licenseKey,
                environment, errorReporter, new NetworkRequestSender(baseComponent));


        LicenseErrorHandler licenseErrorHandler = new LicenseErrorHandler(this);
        // Both handlers are passed to the emitter before validateLicense runs, so they are in
        // place for any events that validation produces.
        eventEmitter.f(Reflection.a(PlayerEvent.Error.class), licenseErrorHandler);

        LicenseValidatedHandler licenseValidatedHandler = new LicenseValidatedHandler(this);
        eventEmitter.f(Reflection.a(PlayerEvent.LicenseValidated.class), licenseValidatedHandler);


        // start license verification to see if we can download at all
        contentManager.validateLicense();
        OfflineDownloadRegistry registry = OfflineDownloadRegistry.instance;
        // The registry flag is taken from isMet() once, right after validateLicense returns; later
        // changes to it come from the handlers, such as LicenseErrorHandler clearing it.
        boolean licenseGranted = isMet();
        Objects.requireNonNull(registry);
        OfflineDownloadRegistry.licenseGranted = licenseGranted;
    }

    @Override
    public final boolean isMet() {
        // Met only for LicenseState.Granted; any other state counts as not met.
        return contentManager.getLicenseState() == LicenseState.Granted;
    }
}
