/*
 * Turns each Ad2 into an IMA ads request and keeps the loader for that request until it is
 * released. The constructor runs the optional before-initialization callback and builds SDK
 * settings with ad-break autoplay and debug mode turned off. loadAd marks the ad as loading and
 * emits a manifest-load event. It then picks an audio or video display container depending on
 * whether a view group is attached, builds a loader carrying this controller's load and error
 * listeners, stores it under a TimestampedItem key and submits the request. releaseLoader, start
 * and release remove loaders from that map, while attachView and setListener replace the view
 * group and the AdLoaderListener.
 */
package com.bitmovin.player.core.ads3;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bitmovin.player.api.advertising.AdSource;
import com.bitmovin.player.api.advertising.BeforeInitializationCallback;
import com.bitmovin.player.api.advertising.CompanionAdContainer;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.logging.InternalLogger;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdLoaderFactory;
import com.bitmovin.player.core.ads.AdLoaderListener;
import com.bitmovin.player.core.ads.AdPlaybackListener;
import com.bitmovin.player.core.ads.InternalAdConfig;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.source3.MediaUtils;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl;
import com.google.ads.interactivemedia.v3.impl.ImaSdkSettingsImpl;
import com.google.ads.interactivemedia.v3.impl.a1_2;
import com.google.ads.interactivemedia.v3.impl.b1_2;
import com.google.ads.interactivemedia.v3.impl.b_2;
import com.google.ads.interactivemedia.v3.impl.e1_2;
import com.google.ads.interactivemedia.v3.impl.i1_2;
import com.google.ads.interactivemedia.v3.impl.r0_2;
import com.google.ads.interactivemedia.v3.internal.zzej;
import com.google.ads.interactivemedia.v3.internal.zzpw;
import com.google.ads.interactivemedia.v3.internal.zzsx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.AdsRequestCallback;
import collections.CollectionUtils;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import logging.Logger2;
import playerevents.LoaderErrorListener;
import playerevents.LoaderListener;
import playerevents.TimestampedItem;
import tasks.PendingTask;

public final class ImaAdsController implements AdLoaderFactory, AdPlaybackListener {
    /**
     * Set through setListener and null until that is called.
     */
    public AdLoaderListener adLoaderListener;
    public final Context context;
    public final StateStore2 store;
    public final GeneralEmitter eventEmitter;
    public final InternalAdConfig adConfig;
    public final TimeShiftProvider timeService;
    public final VideoAdPlayer adVideoPlayer;
    public final HandlerClockFactory dependencyCreator;
    /**
     * Not final so attachView can replace it. loadAd reads it to choose between the audio and
     * video container and to set isVideoAd.
     */
    public ViewGroup viewGroup;
    public final ImaAdEventRelayProvider adEventRelayProvider;
    public final ImaAdsManagerProvider imaAdsManagerProvider;
    /**
     * Maps each request's TimestampedItem to its loader in insertion order. loadAd adds entries
     * and releaseLoader removes them.
     */
    public final LinkedHashMap adsLoaders;
    /**
     * Built once and added to every loader, so releaseLoader can remove these same instances.
     */
    public final LoaderListener loaderListener;
    public final LoaderErrorListener loaderErrorListener;
    /**
     * Set as the callback on every request that loadAd builds.
     */
    public final AdsRequestCallback adsRequestCallback;
    /**
     * Built once in the constructor with debug mode off; that flag decides which URI loadAd passes
     * to each loader.
     */
    public final ImaSdkSettingsImpl imaSdkSettings;

    public ImaAdsController(Context context, StateStore2 sourceActionStore, GeneralEmitter generalEmitter, InternalAdConfig adsConfigHolder, TimeShiftProvider timeShiftProvider, VideoAdPlayer adVideoPlayer, HandlerClockFactory dependencyCreator, ViewGroup viewGroup, ImaAdEventRelayProvider imaAdEventRelayProvider, ImaAdsManagerProvider imaAdsManagerProvider) {
        this.context = context;
        this.store = sourceActionStore;
        this.eventEmitter = generalEmitter;
        this.adConfig = adsConfigHolder;
        this.timeService = timeShiftProvider;
        this.adVideoPlayer = adVideoPlayer;
        this.dependencyCreator = dependencyCreator;
        this.viewGroup = viewGroup;
        this.adEventRelayProvider = imaAdEventRelayProvider;
        this.imaAdsManagerProvider = imaAdsManagerProvider;
        this.adsLoaders = new LinkedHashMap<>();
        this.loaderListener = new LoaderListener(this);
        this.loaderErrorListener = new LoaderErrorListener(this);
        this.adsRequestCallback = new AdsRequestCallback(this, 1);
        Objects.requireNonNull(ImaSdkFactory.getInstance());
        ImaSdkSettingsImpl settings = new ImaSdkSettingsImpl();
        // The callback is optional and runs once per controller, after the settings object exists
        // but before any of its values are set.
        BeforeInitializationCallback beforeInitializationCallback = adsConfigHolder.imaConfig.beforeInitialization;
        if (beforeInitializationCallback != null) {
            beforeInitializationCallback.beforeInitialization();
        }
        settings.setPlayerType("bitmovin-player-android");
        settings.setPlayerVersion("3.57.1");
        // The SDK does not start loaded ad breaks on its own.
        settings.setAutoPlayAdBreaks(false);
        settings.setDebugMode(false);
        this.imaSdkSettings = settings;
    }

    /**
     * Marks the ad LOADING and sends one IMA request for the ad's current source. Each call
     * creates a new loader, which stays in adsLoaders until releaseLoader or start.
     */
    @Override
    public final void loadAd(Ad2 ad) {
        ad.setStatus(AdItemState.LOADING);
        // This item is stored on the request and also used as the adsLoaders key, so releaseLoader
        // can later be called with the same key.
        TimestampedItem timestampedItem = new TimestampedItem(ad);
        Objects.requireNonNull(ImaSdkFactory.getInstance());
        AdsRequestImpl adsRequestImpl = new AdsRequestImpl();
        // sourceIndex must lie within adItem.sources. Otherwise this throws
        // ArrayIndexOutOfBoundsException before any loader exists, and the ad is already marked
        // LOADING.
        AdSource adSource = ad.adItem.sources[ad.sourceIndex];
        adsRequestImpl.a = adSource.tag;
        adsRequestImpl.g = timestampedItem;
        adsRequestImpl.b = this.adsRequestCallback;
        // The source timeout is converted with MediaUtils.toMillis and stored on the request as a
        // float.
        adsRequestImpl.f = (float) MediaUtils.toMillis(adSource.timeout);
        // A new AdBreakBase replaces any adConfig already on the ad, and the same object is sent
        // in the manifest-load event.
        AdBreakBase adBreak = (AdBreakBase) (ad.adConfig = new AdBreakBase(ad, null));
        this.eventEmitter.emit(new PlayerEvent.AdManifestLoad(adBreak, null));
        ViewGroup viewGroup = this.viewGroup;
        b_2 displayContainer;
        // With no view group the ads are treated as audio, so the container is built from the
        // context and the ad player instead of a view.
        if (viewGroup == null) {
            this.eventEmitter.emit(new PlayerEvent.Info("Prepare IMA for audio ads"));
            Context context = this.context;
            VideoAdPlayer adVideoPlayer = this.adVideoPlayer;
            Objects.requireNonNull(context);
            Objects.requireNonNull(adVideoPlayer);
            displayContainer = new i1_2(context, adVideoPlayer);
        } else {
            this.eventEmitter.emit(new PlayerEvent.Info("Prepare IMA for video ads"));
            VideoAdPlayer adVideoPlayer = this.adVideoPlayer;
            Objects.requireNonNull(adVideoPlayer);
            displayContainer = new r0_2(viewGroup, adVideoPlayer);
        }
        // A null list leaves the display container's slots unset. Each configured container yields
        // one new slot whose three fields are set to null, 0 and 0; none of the container's own
        // values are copied into it.
        Iterable companionAdContainers = this.adConfig.companionAdContainers;
        if (companionAdContainers != null) {
            ArrayList companionSlots = new ArrayList<>();
            for (CompanionAdContainer companionAdContainer : (Iterable<CompanionAdContainer>) companionAdContainers) {
                Objects.requireNonNull(ImaSdkFactory.getInstance());
                com.google.ads.interactivemedia.v3.impl.d_2 companionSlot = new com.google.ads.interactivemedia.v3.impl.d_2();
                Objects.requireNonNull(companionAdContainer);
                companionSlot.c = null;
                companionSlot.a = 0;
                companionSlot.b = 0;
                companionSlots.add(companionSlot);
            }
            zzpw slotsBuilder = new zzpw();
            // Slot keys use a static counter that is incremented for every slot, so keys keep
            // growing across all loads in the process, e.g. compSlot_0 then compSlot_1.
            for (CompanionAdSlot next : (ArrayList<CompanionAdSlot>) companionSlots) {
                if (next != null) {
                    slotsBuilder.a("compSlot_" + b_2.e++, next);
                }
            }
            displayContainer.b = slotsBuilder.b();
        }
        ImaSdkFactory imaFactory = ImaSdkFactory.getInstance();
        Context context = this.context;
        ImaSdkSettings settings = this.imaSdkSettings;
        Objects.requireNonNull(imaFactory);
        // A new cached thread pool is created on every call and handed to that call's loader.
        ExecutorService executorService = Executors.newCachedThreadPool();
        // With debug mode off in the constructor's settings, the second URI is the one chosen.
        Uri uri = settings != null && settings.isDebugMode() ? com.google.ads.interactivemedia.v3.impl.k_2.b
                : com.google.ads.interactivemedia.v3.impl.k_2.a;
        e1_2 adsLoader = new e1_2(context, uri, settings, displayContainer, executorService);
        com.google.ads.interactivemedia.v3.impl.s_2 sdk = adsLoader.c;
        Objects.requireNonNull(sdk);
        // Records the start time from elapsedRealtime and then loads the host page into the
        // loader's WebView. If the WebView is missing, the page load is skipped but the remaining
        // steps still run.
        sdk.r = SystemClock.elapsedRealtime();
        com.google.ads.interactivemedia.v3.impl.z_2 webViewHolder = sdk.i;
        String hostPageUrl = sdk.h;
        WebView webView = webViewHolder.a;
        if (webView == null) {
            zzej.a("WebView not available at loadHostPage");
        } else {
            webView.loadUrl(hostPageUrl);
        }
        PendingTask pendingTask = sdk.o.a;
        // The ready listener is registered on a pending task of the SDK object together with the
        // loader's executor.
        b1_2 readyListener = new b1_2(adsLoader);
        pendingTask.addListener(adsLoader.o, readyListener);
        // The listeners are added before the request is submitted, so a fast response cannot
        // arrive before they are in place.
        adsLoader.e.a(this.loaderErrorListener);
        adsLoader.f.add(this.loaderListener);
        InternalLogger.debug("created AdsLoader: " + adsLoader);
        // Stored before the request goes out, so a callback for this request finds its loader
        // under the same key.
        this.adsLoaders.put(timestampedItem, adsLoader);
        // viewGroup is read again here. It matches the container chosen above unless attachView
        // ran in between.
        ad.isVideoAd = this.viewGroup != null;
        a1_2 requestTask = new a1_2(adsLoader, adsRequestImpl);
        zzsx executor = adsLoader.o;
        adsLoader.b.O(requestTask, executor);
        String message = "request ad: " + adsRequestImpl.a + " " + ad;
        InternalLogger.debug(message);
        ((Logger2) ImaAdsControllerLogHolder.lazyLogger.getValue()).info(message);
    }

    /**
     * Removes the loader for this request and detaches this controller's listeners. Unknown or
     * already released keys are ignored, so a second call has no effect. A loader that brought an
     * ads manager is not released: the manager and the ad player's callback still talk through its
     * host page.
     */
    public final void releaseLoader(TimestampedItem timestampedItem, boolean managerLoaded) {
        AdsLoader adsLoader = (AdsLoader) this.adsLoaders.remove(timestampedItem);
        if (adsLoader != null) {
            adsLoader.removeAdErrorListener(this.loaderErrorListener);
            adsLoader.removeAdsLoadedListener(this.loaderListener);
            if (!managerLoaded) {
                adsLoader.release();
            }
            // Reads the AdItem through the key's Item for logging; this happens after the loader
            // has already been removed and detached.
            InternalLogger.debug("release AdsLoader: " + adsLoader + ", AdItem: " + timestampedItem.Item.adItem);
        }
    }

    @Override
    public final void start() {
        // Iterates over a copy because releasing removes entries from the map.
        Iterator iterator = CollectionUtils.toList(this.adsLoaders.keySet()).iterator();
        while (iterator.hasNext()) {
            releaseLoader((TimestampedItem) iterator.next(), false);
        }
    }

    @Override
    public final void setListener(AdLoaderListener adLoaderListener) {
        this.adLoaderListener = adLoaderListener;
    }

    @Override
    public final void attachView(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * Same as start, which releases every loader. Nothing here stops the controller from loading ads again afterwards.
     */
    @Override
    public final void release() {
        start();
    }
}
