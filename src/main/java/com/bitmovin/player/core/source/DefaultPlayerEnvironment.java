/*
 * Collects, once at construction, the values the player reads about its runtime: a device string
 * built from the form factor and Android release, a wrapper flavor found by probing for framework
 * classes, licensing and impression endpoints taken from system properties with defaults, and
 * fixed timeout and retry numbers. The getters return these stored values unchanged, except that
 * the package name and target latency are looked up on every call. Playlist options are the one
 * field that can change later, through setPlaylistOptions.
 */
package com.bitmovin.player.core.source;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Build;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;
import com.bitmovin.player.core.util.FlutterSupport;
import com.bitmovin.player.core.util.ReactNativeSupport;

import java.util.Objects;

import result.ResultExceptions;
import result.ResultFailures;
import runtime.Checks;

public final class DefaultPlayerEnvironment implements PlayerEnvironment {
    /**
     * Form factor and OS release joined by a colon, e.g. "tv:12" on a device in TV mode type
     * running release 12.
     */
    public final String deviceInfo;
    /**
     * Holds one of four wrapper labels chosen by the probe order in the constructor, or null.
     */
    public final String playerFlavor;
    public final double licenseTimeout;
    public final Context context;
    public final String licenseUrl;
    public final String impressionUrl;
    public final double retryDelay;
    public final int timeoutMs;
    public final PlayerConfig playerConfig;
    /**
     * The only non-final field; it starts as a default PlaylistOptions and is replaced by
     * setPlaylistOptions.
     */
    public PlaylistOptions playlistOptions;
    public final String platform;

    public DefaultPlayerEnvironment(Context context, PlayerConfig playerConfig) {
        String flavor = null;
        Checks.checkParameter(context, "context");
        Checks.checkParameter(playerConfig, "playerConfig");
        this.context = context;
        this.playerConfig = playerConfig;
        this.playlistOptions = new PlaylistOptions(false, null, 3, null);
        // Device form factor derived from Fire TV feature or the current UI mode type
        String formFactor;
        // The Fire TV feature check runs first, so such a device reports "firetv" whatever its UI
        // mode type is.
        if (context.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            formFactor = "firetv";
        } else {
            // A null manager leaves modeType null, which falls through to "generic" just like any
            // mode type other than 4, 3 or 6.
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
            Integer modeType;
            if (uiModeManager != null) {
                modeType = uiModeManager.getCurrentModeType();
            } else {
                modeType = null;
            }
            if (modeType != null && modeType.intValue() == 4) {
                formFactor = "tv";
            } else if (modeType != null && modeType.intValue() == 3) {
                formFactor = "car";
            } else if (modeType != null && modeType.intValue() == 6) {
                formFactor = "watch";
            } else {
                formFactor = "generic";
            }
        }
        // Example: a device in none of the listed mode types running release 14 gets "generic:14".
        this.deviceInfo = new StringBuilder().append(formFactor).append(':').append(Build.VERSION.RELEASE).toString();
        this.platform = "android";
        // Detects a cross-platform wrapper by probing for its classes; stays null when none is found
        Objects.requireNonNull(ReactNativeSupport.INSTANCE);
        Object reactNativePlayerClass;
        try {
            // Each probe catches any Throwable from Class.forName, not only a missing class, and
            // turns it into a Failure; only a non-Failure result counts as found.
            reactNativePlayerClass = Class.forName("com.bitmovin.player.reactnative.RNPlayerView");
        } catch (Throwable e) {
            reactNativePlayerClass = ResultExceptions.createFailure(e);
        }
        // Probes run from specific to general: the player's own React Native view, any React
        // Native root view, the player's own Flutter plugin, then any Flutter view; the first
        // class found wins, so an app that has both a specific and a general class gets the
        // specific flavor.
        if (!(reactNativePlayerClass instanceof ResultFailures.Failure)) {
            flavor = "react-native-bitmovin";
        } else {
            Object reactRootViewClass;
            try {
                reactRootViewClass = Class.forName("com.facebook.react.ReactRootView");
            } catch (Throwable e) {
                reactRootViewClass = ResultExceptions.createFailure(e);
            }
            if (!(reactRootViewClass instanceof ResultFailures.Failure)) {
                flavor = "react-native-other";
            } else {
                Objects.requireNonNull(FlutterSupport.INSTANCE);
                Object flutterPluginClass;
                try {
                    flutterPluginClass = Class.forName("com.bitmovin.player.flutter.PlayerPlugin");
                } catch (Throwable e) {
                    flutterPluginClass = ResultExceptions.createFailure(e);
                }
                if (!(flutterPluginClass instanceof ResultFailures.Failure)) {
                    flavor = "flutter-bitmovin";
                } else {
                    Object flutterViewClass;
                    try {
                        flutterViewClass = Class.forName("io.flutter.embedding.android.FlutterView");
                    } catch (Throwable e) {
                        flutterViewClass = ResultExceptions.createFailure(e);
                    }
                    if (!(flutterViewClass instanceof ResultFailures.Failure)) {
                        flavor = "flutter-other";
                    }
                }
            }
        }
        this.playerFlavor = flavor;
        this.licenseTimeout = 30.0d;
        // A system property may point the licensing and impression calls at another server.
        this.licenseUrl = System.getProperty("player.licensing.url", "https://licensing.example/licensing");
        this.impressionUrl = System.getProperty("player.impression.url", "https://licensing.player.example/impression");
        this.retryDelay = 10.0d;
        this.timeoutMs = 40000;
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return this.playerConfig;
    }

    @Override
    public double getTargetLatency() {
        // Not cached at construction; it reads through playerConfig on each call.
        return this.playerConfig.x0.f0;
    }

    @Override
    public PlaylistOptions getPlaylistOptions() {
        return this.playlistOptions;
    }

    @Override
    public String getPlatform() {
        return this.platform;
    }

    @Override
    public String getPlayerFlavor() {
        return this.playerFlavor;
    }

    @Override
    public String getDeviceInfo() {
        return this.deviceInfo;
    }

    @Override
    public String getLicenseUrl() {
        return this.licenseUrl;
    }

    @Override
    public String getImpressionUrl() {
        return this.impressionUrl;
    }

    @Override
    public double getLicenseTimeout() {
        return this.licenseTimeout;
    }

    @Override
    public String getPackageName() {
        // Asks the application context on each call and passes the result through
        // Checks.checkValue before returning it.
        String packageName = this.context.getApplicationContext().getPackageName();
        Checks.checkValue(packageName, "getPackageName(...)");
        return packageName;
    }

    @Override
    public double getRetryDelay() {
        return this.retryDelay;
    }

    @Override
    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    @Override
    public void setPlaylistOptions(PlaylistOptions playlistOptions) {
        // The new options pass through Checks.checkParameter first and then replace the ones
        // getPlaylistOptions returns.
        Checks.checkParameter(playlistOptions, "<set-?>");
        this.playlistOptions = playlistOptions;
    }

    /**
     * The body is empty, so playlist options set earlier are kept across a reset.
     */
    @Override
    public void reset() {
    }
}
