/*
 * Runs ads on a second, wrapped player beside the main one, building it lazily and tearing it down
 * on dispose. The constructor registers handlers on the shared emitter for ad-break start,
 * ad-break finish and playback finished. If the config already holds a schedule, it initialises at
 * once and schedules those ads. initAdPlayback creates the wrapped player, an AdViewHandler, an
 * AdLoader, an AdPlayer and an AdScheduler, and adds each component that implements
 * AdPlaybackListener to observers, which receive view-group changes. The control and query methods
 * forward to the wrapped player or AdPlayer and fall back to fixed defaults until initialised,
 * while released and playerWrapper together decide isInitialized.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.TimeShiftProvider;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.core.source3.HandlerClockFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.Intrinsics;
import collections.CollectionUtils;
import collections.EmptyList;
import coroutines.CoroutineScopes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import adapters.AdErrorBridge;
import lang.KotlinUnit;
import reflect.FunctionReference;
import kotlin.jvm.internal.Reflection;
import player.handlers.PlaybackEventFilterAlt;
import player.handlers.PlaybackEventFilterRef;
import player.handlers.OnPlaybackFinishedReference;
import player.handlers.OnPlayReference;
import player.handlers.OnPlaylistTransitionReference;
import player.handlers.OnTimeChangedReference;
import player.handlers.OnRenderFirstFrameReference;
import kotlin.reflect.KClass;

public final class AdPlaybackManager implements AdPlayback, AdPlaybackObserver {
    /**
     * Assigned only by initAdPlayback; initialisation always sets it before adScheduler, which is
     * built from it.
     */
    public AdLoader adLoader;
    public AdPlayer adPlayer;
    public final HandlerClockFactory adPlayerFactory;
    public final AdViewGroupHolder adViewGroupHolder;
    /**
     * Set during initAdPlayback and disposed, without being cleared, in dispose.
     */
    public AdViewHandler adViewHandler;
    public final AdvertisingFactory advertisingFactory;
    public final Context context;
    public final GeneralEmitter eventEmitter;
    public final AdErrorBridge observerNotifier;
    /**
     * Never mutated in place: addObserver stores a newly built list through setObservers, and
     * dispose resets it to EmptyList, so nothing is ever removed one at a time.
     */
    public List<? extends AdPlaybackListener> observers;
    public final PlayerConfig playerConfig;
    /**
     * Non-null only after initAdPlayback has finished and before dispose; together with released
     * it is the whole test in isInitialized.
     */
    public WrappedPlayer playerWrapper;
    public final ScopeProvider scopeProvider;
    public final StateStore2 store;
    public final TimeShiftProvider timeService;

    /**
     * Installed as the view-group holder's change callback in the constructor and cleared in
     * dispose; before initAdPlayback the observer list is empty, so a change reaches no one.
     */
    public static final class ObserverNotifier extends FunctionReference implements Function2 {
        public ObserverNotifier(Object obj) {
            super(2, obj, AdPlaybackManager.class, "notifyObservers", "notifyObservers(Landroid/view/ViewGroup;Landroid/view/ViewGroup;)V", 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Both view groups are unpacked, but only the new one is forwarded to the listeners.
            ViewGroup oldViewGroup = (ViewGroup) obj;
            ViewGroup newViewGroup = (ViewGroup) obj2;
            // Reads the observers field once, so iteration runs over the list held at the moment
            // of the change.
            Iterator it = ((AdPlaybackManager) this.receiver).observers.iterator();
            while (it.hasNext()) {
                ((AdPlaybackListener) it.next()).attachView(newViewGroup);
            }
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Registered for AdBreakStarted in the constructor; after release it does nothing, otherwise
     * it adds the PlaybackEventFilterRef filter to the shared emitter.
     */
    public static final class AdBreakStartedListener extends FunctionReference implements Function1 {
        public AdBreakStartedListener(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.AdBreakStarted adBreakStarted = (PlayerEvent.AdBreakStarted) obj;
            Intrinsics.checkNotNullParameter(adBreakStarted, "p0");
            AdPlaybackManager adPlaybackManager = (AdPlaybackManager) this.receiver;
            if (adPlaybackManager.released) {
                return KotlinUnit.INSTANCE;
            }
            adPlaybackManager.eventEmitter.addEventFilter(PlaybackEventFilterRef.INSTANCE);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Registered for AdBreakFinished; unless released, it unloads the wrapped ad player when one
     * exists and then removes the PlaybackEventFilterAlt filter from the shared emitter.
     */
    public static final class AdBreakFinishedListener extends FunctionReference implements Function1 {
        public AdBreakFinishedListener(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.AdBreakFinished adBreakFinished = (PlayerEvent.AdBreakFinished) obj;
            Intrinsics.checkNotNullParameter(adBreakFinished, "p0");
            AdPlaybackManager adPlaybackManager = (AdPlaybackManager) this.receiver;
            if (adPlaybackManager.released) {
                return KotlinUnit.INSTANCE;
            }
            // Null when no ad has been scheduled yet or after dispose, in which case only the
            // filter removal runs.
            WrappedPlayer wrappedPlayer = adPlaybackManager.playerWrapper;
            if (wrappedPlayer != null) {
                wrappedPlayer.unload();
            }
            adPlaybackManager.eventEmitter.removeEventFilter(PlaybackEventFilterAlt.INSTANCE);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Registered for PlaybackFinished; all checks, including the released check, live in
     * handlePlaybackFinished.
     */
    public static final class PlaybackFinishedListener extends FunctionReference implements Function1 {
        public PlaybackFinishedListener(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.PlaybackFinished playbackFinished = (PlayerEvent.PlaybackFinished) obj;
            Intrinsics.checkNotNullParameter(playbackFinished, "p0");
            AdPlaybackManager.handlePlaybackFinished((AdPlaybackManager) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Same target method and body as AdBreakStartedListener; instances are created only in
     * dispose, where they are passed to off, as with the other two Handler classes.
     */
    public static final class AdBreakStartedHandler extends FunctionReference implements Function1 {
        public AdBreakStartedHandler(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onAdBreakStarted", "onAdBreakStarted(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.AdBreakStarted adBreakStarted = (PlayerEvent.AdBreakStarted) obj;
            Intrinsics.checkNotNullParameter(adBreakStarted, "p0");
            AdPlaybackManager adPlaybackManager = (AdPlaybackManager) this.receiver;
            if (adPlaybackManager.released) {
                return KotlinUnit.INSTANCE;
            }
            adPlaybackManager.eventEmitter.addEventFilter(PlaybackEventFilterRef.INSTANCE);
            return KotlinUnit.INSTANCE;
        }
    }

    public static final class AdBreakFinishedHandler extends FunctionReference implements Function1 {
        public AdBreakFinishedHandler(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onAdBreakFinished", "onAdBreakFinished(Lcom/bitmovin/player/api/event/PlayerEvent$AdBreakFinished;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.AdBreakFinished adBreakFinished = (PlayerEvent.AdBreakFinished) obj;
            Intrinsics.checkNotNullParameter(adBreakFinished, "p0");
            AdPlaybackManager adPlaybackManager = (AdPlaybackManager) this.receiver;
            if (adPlaybackManager.released) {
                return KotlinUnit.INSTANCE;
            }
            WrappedPlayer wrappedPlayer = adPlaybackManager.playerWrapper;
            if (wrappedPlayer != null) {
                wrappedPlayer.unload();
            }
            adPlaybackManager.eventEmitter.removeEventFilter(PlaybackEventFilterAlt.INSTANCE);
            return KotlinUnit.INSTANCE;
        }
    }

    public static final class PlaybackFinishedHandler extends FunctionReference implements Function1 {
        public PlaybackFinishedHandler(Object obj) {
            super(1, obj, AdPlaybackManager.class, "onPlaybackFinished", "onPlaybackFinished(Lcom/bitmovin/player/api/event/PlayerEvent$PlaybackFinished;)V", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            PlayerEvent.PlaybackFinished playbackFinished = (PlayerEvent.PlaybackFinished) obj;
            Intrinsics.checkNotNullParameter(playbackFinished, "p0");
            AdPlaybackManager.handlePlaybackFinished((AdPlaybackManager) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * Shared singleton that wraps filterOutPlaybackEvents; dispose removes it from the emitter.
     */
    public static final class PlaybackEventFilter extends FunctionReference implements Function1 {
        public static final PlaybackEventFilter INSTANCE = new PlaybackEventFilter();

        public PlaybackEventFilter() {
            super(1, AdPlaybackUtilsKt.class, "filterOutPlaybackEvents", "filterOutPlaybackEvents(Lkotlin/reflect/KClass;)Z", 1);
        }

        @Override
        public final Object invoke(Object obj) {
            KClass kClass = (KClass) obj;
            Intrinsics.checkNotNullParameter(kClass, "p0");
            return Boolean.valueOf(AdPlaybackUtilsKt.filterOutPlaybackEvents(kClass));
        }
    }

    public boolean released;
    public final AdPlaybackEventSender adPlaybackEventSender;
    public AdScheduler adScheduler;

    /**
     * Order matters here: fields are set first, then the three event handlers are registered, and
     * only then is the configured schedule processed, which may call initAdPlayback.
     */
    public AdPlaybackManager(
        ScopeProvider scopeProvider,
        Context context,
        StateStore2 stateStore2,
        GeneralEmitter eventEmitter,
        PlayerConfig playerConfig,
        TimeShiftProvider timeShiftProvider,
        AdPlaybackEventSender adPlaybackEventSender,
        AdViewGroupHolder adViewGroupHolder,
        AdvertisingFactory advertisingFactory
    ) {
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(stateStore2, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(timeShiftProvider, "timeService");
        Intrinsics.checkNotNullParameter(adPlaybackEventSender, "adPlaybackEventSender");
        Intrinsics.checkNotNullParameter(adViewGroupHolder, "adViewGroupHolder");
        Intrinsics.checkNotNullParameter(advertisingFactory, "advertisingFactory");
        this.scopeProvider = scopeProvider;
        this.context = context;
        this.store = stateStore2;
        this.eventEmitter = eventEmitter;
        this.playerConfig = playerConfig;
        this.timeService = timeShiftProvider;
        this.adPlaybackEventSender = adPlaybackEventSender;
        this.adViewGroupHolder = adViewGroupHolder;
        this.advertisingFactory = advertisingFactory;
        // Made here rather than injected; its later getClass calls serve only as non-null checks.
        this.adPlayerFactory = new HandlerClockFactory();
        this.observerNotifier = new AdErrorBridge(this, 2);
        this.observers = EmptyList.INSTANCE;
        // View-group changes are forwarded from now on, even before any ad component exists to
        // receive them.
        adViewGroupHolder.onViewGroupChanged = new ObserverNotifier(this);
        AdBreakStartedListener adBreakStartedListener = new AdBreakStartedListener(this);
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakStarted.class), adBreakStartedListener);
        AdBreakFinishedListener adBreakFinishedListener = new AdBreakFinishedListener(this);
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.AdBreakFinished.class), adBreakFinishedListener);
        PlaybackFinishedListener playbackFinishedListener = new PlaybackFinishedListener(this);
        eventEmitter.on(Reflection.getOrCreateKotlinClass(PlayerEvent.PlaybackFinished.class), playbackFinishedListener);

        // With an empty schedule nothing is built here, and the ad player is created on the first
        // scheduleAd call instead.
        List adItems = playerConfig.advertisingConfig.schedule;
        if (!adItems.isEmpty()) {
            initAdPlayback();
            // All ads are created first and scheduled afterwards; items for which createAd returns
            // null are dropped, so a schedule of three items with one unsupported source type
            // yields two scheduled ads.
            ArrayList arrayList = new ArrayList();
            Iterator it = adItems.iterator();
            while (it.hasNext()) {
                Ad2 ad = advertisingFactory.createAd((AdItem) it.next());
                if (ad != null) {
                    arrayList.add(ad);
                }
            }
            // initAdPlayback has just run with released still false, so the scheduler is normally
            // set; if not, an uninitialised-property error is raised instead of losing the ads.
            AdScheduler scheduler = adScheduler;
            if (scheduler != null) {
                Iterator it2 = (arrayList).iterator();
                while (it2.hasNext()) {
                    scheduler.scheduleAd((Ad2) it2.next());
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
                throw null;
            }
        }
    }

    /**
     * Forwards the main player's playback-finished event to the ad player's callbacks, which
     * include adPlaybackEventSender.
     */
    public static final void handlePlaybackFinished(AdPlaybackManager adPlaybackManager) {
        if (adPlaybackManager.released) {
            return;
        }
        // While a cast session is connected or connecting, the event is dropped unless the tweaks
        // config allows playing ads while casting.
        if (ConnectionStateKt.isConnectedOrConnecting(adPlaybackManager.store.getPlayerState().connectionState.getValue()) && !adPlaybackManager.playerConfig.tweaksConfig.playAdsWhileCasting) {
            return;
        }
        WrappedPlayer wrappedPlayer = adPlaybackManager.playerWrapper;
        // No wrapped player exists before initialisation or after dispose, so there is nothing to
        // notify.
        if (wrappedPlayer == null) {
            return;
        }
        Iterator<? extends AdEventListener> it = wrappedPlayer.videoAdPlayerCallbacks.iterator();
        while (it.hasNext()) {
            it.next().onPlaybackFinished();
        }
    }

    /**
     * Idempotent: it does nothing once initialised or after release, which it checks through
     * released. playerWrapper is assigned last, so a throw part-way leaves it
     * uninitialised.
     */
    public final void initAdPlayback() {
        if (released || isInitialized()) {
            return;
        }
        HandlerClockFactory handlerClockFactory = this.adPlayerFactory;
        Context context = this.context;
        // The ad player gets its own fresh TweaksConfig and PlayerConfig; from the main config
        // only the forwardToAdPlayer flag is carried over.
        boolean enabled = this.playerConfig.tweaksConfig.forwardToAdPlayer;
        TweaksConfig tweaksConfig = new TweaksConfig(enabled, 28671);
        handlerClockFactory.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        Player player = PlaylistConfigMapper.createPlayer(context, new PlayerConfig(null, null, null, tweaksConfig, 1535), true);
        WrappedPlayer wrappedPlayer = new WrappedPlayer(player);
        // Copies the main player's local volume and mute state from the store; for example, a
        // stored volume of 40 with muted set gives an ad player at volume 40 that is then muted.
        wrappedPlayer.setVolume(store.getPlayerState().localVolume.getValue().value);
        if (store.getPlayerState().localVolume.getValue().muted) {
            wrappedPlayer.mute();
        }
        HandlerClockFactory handlerClockFactory2 = this.adPlayerFactory;
        Context context2 = this.context;
        // Takes the current view group; later replacements arrive through ObserverNotifier because
        // the handler is added as an observer on the next line.
        ViewGroup viewGroup = adViewGroupHolder.getViewGroup();
        handlerClockFactory2.getClass();
        Intrinsics.checkNotNullParameter(context2, "context");
        AdViewHandler adViewHandler = new AdViewHandler(context2, wrappedPlayer, viewGroup);
        addObserver(adViewHandler);
        this.adViewHandler = adViewHandler;

        // Only factories that also implement AdPlaybackListener become observers; the rest are
        // used by the AdLoader alone.
        Map<AdSourceType, AdLoaderFactory> loaderFactories = advertisingFactory.getAdLoaders(wrappedPlayer);
        Iterable<AdLoaderFactory> iterable = loaderFactories.values();
        ArrayList adPlaybackListeners = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof AdPlaybackListener) {
                adPlaybackListeners.add(element);
            }
        }
        Iterator<AdPlaybackListener> it = adPlaybackListeners.iterator();
        while (it.hasNext()) {
            addObserver(it.next());
        }
        GeneralEmitter generalEmitter = this.eventEmitter;
        AdLoader adLoader = new AdLoader(loaderFactories, generalEmitter);
        // Loader notifications go to observerNotifier, which was built with this manager in the
        // constructor.
        adLoader.listener = observerNotifier;
        this.adLoader = adLoader;

        Map<AdSourceType, AdSchedulerFactory> schedulerFactories = advertisingFactory.getAdPlayers(wrappedPlayer);
        Iterable<AdSchedulerFactory> iterable2 = schedulerFactories.values();
        ArrayList adPlaybackListeners2 = new ArrayList();
        for (Object element : iterable2) {
            if (element instanceof AdPlaybackListener) {
                adPlaybackListeners2.add(element);
            }
        }
        Iterator<AdPlaybackListener> iterator = adPlaybackListeners2.iterator();
        while (iterator.hasNext()) {
            addObserver(iterator.next());
        }
        // Uses the per-type factories from getAdPlayers, queried with the same wrapped player as
        // the loaders.
        AdPlayer adPlayer = this.adPlayer = new AdPlayer(schedulerFactories, this.eventEmitter);

        HandlerClockFactory schedulerFactory = this.adPlayerFactory;
        StateStore2 stateStore = store;
        GeneralEmitter emitter = this.eventEmitter;
        ScopeProvider scope = this.scopeProvider;
        PlayerConfig config = this.playerConfig;
        TimeShiftProvider timeShiftProvider = this.timeService;
        AdLoader adLoader2 = this.adLoader;
        // adLoader was assigned a few lines above, so this branch is not taken on this path.
        if (adLoader2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adLoader");
            throw null;
        }
        ViewGroup adViewGroup = this.adViewGroupHolder.getViewGroup();

        schedulerFactory.getClass();
        Intrinsics.checkNotNullParameter(stateStore, "store");
        Intrinsics.checkNotNullParameter(emitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(scope, "scopeProvider");
        Intrinsics.checkNotNullParameter(config, "playerConfig");
        Intrinsics.checkNotNullParameter(timeShiftProvider, "timeService");
        // The scheduler ties together the store, the time service, the loader, the player and the
        // view group, and is itself added as an observer.
        AdScheduler adScheduler2 = new AdScheduler(stateStore, emitter, scope, config, timeShiftProvider, adLoader2, adPlayer, adViewGroup);
        addObserver(adScheduler2);
        this.adScheduler = adScheduler2;

        // Lets adPlaybackEventSender receive the wrapped player's ad callbacks, including the
        // onPlaybackFinished calls made by handlePlaybackFinished.
        wrappedPlayer.addVideoAdPlayerCallback(this.adPlaybackEventSender);

        // The Info event is emitted while playerWrapper is still null, so any handler reacting to
        // it still sees isInitialized as false.
        this.eventEmitter.emit(new PlayerEvent.Info("Initialize ad playback components"));
        this.playerWrapper = wrappedPlayer;
    }

    /**
     * Rejects null, then appends the listener to a newly built list; nothing here prevents the
     * same listener from being added twice.
     */
    public final void addObserver(AdPlaybackListener adPlaybackListener) {
        Intrinsics.checkNotNullParameter(adPlaybackListener, "observer");
        setObservers(CollectionUtils.plus(getObservers(), adPlaybackListener));
    }

    /**
     * Returns 0.0 while no ad player exists.
     */
    @Override
    public final double getCurrentTime() {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        if (wrappedPlayer != null) {
            return wrappedPlayer.getCurrentTime();
        }
        return 0.0;
    }

    /**
     * Returns -1.0 as the no-ad-player value, which is distinct from a real duration of zero.
     */
    @Override
    public final double getDuration() {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        if (wrappedPlayer != null) {
            return wrappedPlayer.getDuration();
        }
        return -1.0;
    }

    public final List<AdPlaybackListener> getObservers() {
        return (List) this.observers;
    }

    /**
     * False before initialisation and after release; otherwise it reports whether the scheduler
     * still has pending ads.
     */
    @Override
    public final boolean isAdBreakActive() {
        if (!isInitialized()) {
            return false;
        }
        AdScheduler adScheduler2 = this.adScheduler;
        if (adScheduler2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
            throw null;
        }
        return adScheduler2.hasPendingAds;
    }

    /**
     * Asks AdPlayer rather than the wrapped player, so the answer comes from the ad component's
     * own state.
     */
    @Override
    public final boolean isAdPlaying() {
        if (!isInitialized()) {
            return false;
        }
        AdPlayer adPlayer = this.adPlayer;
        if (adPlayer != null) {
            return adPlayer.isPlaying();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
        throw null;
    }

    public final boolean isInitialized() {
        return !released && playerWrapper != null;
    }

    /**
     * Unlike the AdPlayer-backed methods, this checks only playerWrapper; after dispose it is
     * null, so the result is false.
     */
    @Override
    public final boolean isPaused() {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        return wrappedPlayer != null ? wrappedPlayer.isPaused() : false;
    }

    @Override
    public final boolean isPlaying() {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        return wrappedPlayer != null ? wrappedPlayer.isPlaying() : false;
    }

    /**
     * Before initialisation this does nothing and is not remembered; initAdPlayback takes the mute
     * state from the store instead.
     */
    @Override
    public final void mute() {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        if (wrappedPlayer != null) {
            wrappedPlayer.mute();
        }
    }

    /**
     * Silently ignored until initialised; it pauses via AdPlayer, not the wrapped player directly.
     */
    @Override
    public final void pause() {
        if (!isInitialized()) {
            return;
        }
        AdPlayer adPlayer = this.adPlayer;
        if (adPlayer != null) {
            adPlayer.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
            throw null;
        }
    }

    /**
     * Starts AdPlayer, then calls the scheduler's updateAdScheduleDefaults with the main playback
     * time read from the scheduler's store.
     */
    @Override
    public final void play() {
        if (!isInitialized()) {
            return;
        }
        AdPlayer adPlayer = this.adPlayer;
        if (adPlayer != null) {
            adPlayer.play();
            AdScheduler adScheduler2 = this.adScheduler;
            if (adScheduler2 != null) {
                AdScheduler.updateAdScheduleDefaults(adScheduler2, ((Number) adScheduler2.store.getPlaybackState().currentTime.getValue()).doubleValue(), true, 4);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
        throw null;
    }

    /**
     * Initialises on demand (a no-op when already done), so the first scheduled ad is what builds
     * the ad player; after release the item is ignored.
     */
    @Override
    public final void scheduleAd(AdItem adItem) {
        if (released) {
            return;
        }
        initAdPlayback();
        Ad2 ad = advertisingFactory.createAd(adItem);
        // A null ad from the factory is dropped here without an error; any warning is left to the
        // factory.
        if (ad != null) {
            AdScheduler adScheduler2 = adScheduler;
            if (adScheduler2 != null) {
                adScheduler2.scheduleAd(ad);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
                throw null;
            }
        }
    }

    public final void setObservers(List<? extends AdPlaybackListener> list) {
        this.observers = list;
    }

    /**
     * No-op until the wrapped player exists; initAdPlayback takes the volume from the store rather
     * than from earlier calls here.
     */
    @Override
    public final void setVolume(int i) {
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        if (wrappedPlayer != null) {
            wrappedPlayer.setVolume(i);
        }
    }

    /**
     * Ignored before initialisation and after release; otherwise it stops via AdPlayer.
     */
    @Override
    public final void stop() {
        if (!isInitialized()) {
            return;
        }
        AdPlayer adPlayer = this.adPlayer;
        if (adPlayer != null) {
            adPlayer.stop();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
            throw null;
        }
    }

    /**
     * The unregistering steps always run, the component teardown only when initialised, and
     * factory disposal plus the released flag always come last.
     */
    @Override
    public final void dispose() {
        adViewGroupHolder.onViewGroupChanged = null;
        GeneralEmitter generalEmitter = eventEmitter;
        PlaybackEventFilter playbackEventFilter = PlaybackEventFilter.INSTANCE;
        // Fresh references naming this manager and the same methods as the ones registered in the
        // constructor are passed to off.
        generalEmitter.off(new AdBreakStartedHandler(this));
        generalEmitter.off(new AdBreakFinishedHandler(this));
        generalEmitter.off(new PlaybackFinishedHandler(this));
        generalEmitter.removeEventFilter(playbackEventFilter);

        // When ads were never initialised, only the unregistering, the factory dispose and the
        // released flag take effect.
        if (isInitialized()) {
            AdLoader adLoader2 = this.adLoader;
            if (adLoader2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adLoader");
                throw null;
            }
            adLoader2.release();

            AdScheduler adScheduler2 = this.adScheduler;
            if (adScheduler2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adScheduler");
                throw null;
            }
            // Removes the scheduler's own handlers from its emitter, using references bound to the
            // scheduler, then cancels its coroutine scope and empties its queue.
            EventEmitter schedulerEmitter = adScheduler2.eventEmitter;
            schedulerEmitter.off(new OnTimeChangedReference(adScheduler2));
            schedulerEmitter.off(new OnPlayReference(adScheduler2));
            schedulerEmitter.off(new OnRenderFirstFrameReference(adScheduler2));
            schedulerEmitter.off(new OnPlaybackFinishedReference(adScheduler2));
            schedulerEmitter.off(new OnPlaylistTransitionReference(adScheduler2));
            CoroutineScopes.cancel(adScheduler2.scope);
            adScheduler2.scheduledAds.clear();

            AdPlayer adPlayer = this.adPlayer;
            if (adPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adPlayer");
                throw null;
            }
            // AdPlayer is released before the wrapped player it plays on is destroyed.
            adPlayer.release();
            WrappedPlayer wrappedPlayer = this.playerWrapper;
            if (wrappedPlayer != null) {
                wrappedPlayer.destroy();
            }
            // Clearing the field makes isInitialized false already, before released is set.
            this.playerWrapper = null;
            AdViewHandler adViewHandler = this.adViewHandler;
            if (adViewHandler != null) {
                adViewHandler.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adViewHandler");
                throw null;
            }

            // Drops all observers, so later view-group changes, although the callback is already
            // cleared, would reach no one.
            this.observers = EmptyList.INSTANCE;
        }

        this.advertisingFactory.dispose();
        // Set last; a second dispose call repeats the unregistering and advertisingFactory.dispose
        // but skips the initialised block.
        this.released = true;
    }

    @Override
    public final void unmute() {
        // No-op before initialisation, like mute.
        WrappedPlayer wrappedPlayer = this.playerWrapper;
        if (wrappedPlayer != null) {
            wrappedPlayer.unmute();
        }
    }
}
