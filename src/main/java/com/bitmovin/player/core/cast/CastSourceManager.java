/*
 * Keeps a map from each player source to the id of the Cast queue item at the same position, and
 * rebuilds it whenever the remote queue reports a change. On a cast-started event it clears the
 * map, re-registers itself as a queue callback and rebuilds the map. On a cast-stopped event it
 * only unregisters. Every write to the map goes through an observable delegate, which invokes the
 * single callback set by whenReady. Lookups work both ways, from a source to its id and from an id
 * back to its source.
 */
package com.bitmovin.player.core.cast;

import app.service.client.Checks;
import base.KotlinUnit;
import base.Pair2;
import collections.CollectionUtilsKt;
import collections.EmptyHeaders;
import collections.MapUtils;
import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.MediaQueue;
import delegates.ObservableDelegate;
import functions.UnaryCallback;
import reflect.DelegatedProperty;
import runtime.MethodReference;
import runtime.MutablePropertyRef;
import runtime.ReflectionSupport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CastSourceManager extends MediaQueue.Callback implements CastPlaybackController {
    /**
     * Holds the property reference used as the key for every read and write of the mapping through
     * the delegate; index 0 is its only entry.
     */
    public static final DelegatedProperty[] $$delegatedProperties;
    public final CastContext castContext;
    public final GeneralEmitter eventEmitter;
    public final MappingDelegate mappingDelegate;
    /**
     * Single callback slot that each whenReady call replaces; null means no one is told of mapping
     * writes.
     */
    public Function0<Unit> onMappingChanged;
    public final TrackListProvider sourceProvider;

    static {
        DelegatedProperty[] properties = new DelegatedProperty[1];
        // Describes the sourceCastIdMapping property, so the delegate's getValue and update calls
        // have a property to pass along.
        MutablePropertyRef mappingProperty = new MutablePropertyRef(CastSourceManager.class, "sourceCastIdMapping", "getSourceCastIdMapping()Ljava/util/Map;", 0);
        Objects.requireNonNull(ReflectionSupport.factory);
        properties[0] = mappingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Bound to one manager, this runs attachToSession on every CastStarted event; the event object
     * itself is ignored.
     */
    public static final class CastStartedHandler extends MethodReference implements UnaryCallback {
        public CastStartedHandler(Object receiver) {
            super(1, receiver, CastSourceManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            CastSourceManager.attachToSession((CastSourceManager) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * On cast stop it only stops the queue callbacks, so the mapping stays as it was until the
     * next start or refresh.
     */
    public static final class CastStoppedHandler extends MethodReference implements UnaryCallback {
        public CastStoppedHandler(Object receiver) {
            super(1, receiver, CastSourceManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            CastSourceManager castSourceManager = (CastSourceManager) this.receiver;
            // No remote client may exist, so the unregister step is skipped when this is null.
            MediaQueue remoteMediaClient = CastContextExtensionsKt.getRemoteMediaClient(castSourceManager.castContext);
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(castSourceManager);
            }
            return KotlinUnit.INSTANCE;
        }
    }

    public CastSourceManager(CastContext castContext, GeneralEmitter eventEmitter, TrackListProvider sourceProvider) {
        this.castContext = castContext;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        // The delegate must exist before refreshMapping runs below, because setMapping writes
        // through it.
        this.mappingDelegate = new MappingDelegate(this);
        // Each subscription holds this manager as its receiver, so events reach this instance
        // until destroy.
        eventEmitter.on(ReflectionSupport.classOf(PlayerEvent.CastStarted.class), new CastStartedHandler(this));
        eventEmitter.on(ReflectionSupport.classOf(PlayerEvent.CastStopped.class), new CastStoppedHandler(this));
        // Builds an initial mapping if a remote client already exists; otherwise the mapping keeps
        // its initial value.
        refreshMapping();
    }

    /**
     * The mapping is cleared first, so ids from an earlier session never survive. This clear also
     * fires the whenReady callback, and with no remote client the mapping stays cleared.
     */
    public static final void attachToSession(CastSourceManager castSourceManager) {
        castSourceManager.setMapping(EmptyHeaders.INSTANCE);
        MediaQueue remoteMediaClient = CastContextExtensionsKt.getRemoteMediaClient(castSourceManager.castContext);
        if (remoteMediaClient != null) {
            // Re-register so the manager is listed only once.
            remoteMediaClient.unregisterCallback(castSourceManager);
            Checks.checkMainThread("Must be called from the main thread.");
            remoteMediaClient.registerCallback(castSourceManager);
            castSourceManager.refreshMapping();
        }
    }

    /**
     * Ready only when the map is non-empty and its size equals the source count. For example, 3
     * sources with 3 mapped ids is ready, while 0 sources gives an empty map and returns false.
     */
    @Override
    public boolean isReady() {
        return !getSourceCastIdMapping().isEmpty() && getSourceCastIdMapping().size() == this.sourceProvider.getTracks().size();
    }

    /**
     * Unsubscribes from both cast events, stops the queue callbacks, then clears the mapping,
     * which notifies the whenReady callback once more.
     */
    @Override
    public void destroy() {
        EventEmitter eventEmitter = this.eventEmitter;
        eventEmitter.off(new CastStartedSubscription(this));
        eventEmitter.off(new CastStoppedSubscription(this));
        MediaQueue remoteMediaClient = CastContextExtensionsKt.getRemoteMediaClient(this.castContext);
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(this);
        }
        setMapping(EmptyHeaders.INSTANCE);
    }

    public final void refreshMapping() {
        MediaQueue remoteMediaClient = CastContextExtensionsKt.getRemoteMediaClient(this.castContext);
        if (remoteMediaClient == null) {
            return;
        }
        List<InternalSource> tracks = this.sourceProvider.getTracks();
        Checks.checkMainThread("Must be called from the main thread.");
        // Item ids come back in queue order, and position i here is paired with source i below.
        int[] itemIds = remoteMediaClient.getItemIds();
        int length = itemIds.length;
        Integer[] castIds = new Integer[length];
        int length2 = itemIds.length;
        for (int i = 0; i < length2; i++) {
            castIds[i] = Integer.valueOf(itemIds[i]);
        }
        // Sources are paired with cast item ids by position; a count mismatch clears the mapping.
        if (length != tracks.size()) {
            // For example, 3 sources but 2 queue items leaves the map cleared, so isReady returns
            // false.
            setMapping(EmptyHeaders.INSTANCE);
            return;
        }
        // The initial capacity is at most the id count, which equals the source count at this
        // point.
        ArrayList arrayList = new ArrayList(Math.min(CollectionUtilsKt.sizeOrDefault(tracks, 10), length));
        int index = 0;
        for (InternalSource track : tracks) {
            // Pairs source i with id i; for example, sources [A, B] and ids [7, 9] give A to 7 and
            // B to 9.
            if (index >= length) {
                break;
            }
            arrayList.add(new Pair2(track, castIds[index]));
            index++;
        }
        setMapping(MapUtils.toMap(arrayList));
    }

    /**
     * Reverse lookup by a linear scan of the entries. It returns the first source mapped to cast
     * id i, or null when none matches, such as when the mapping is cleared.
     */
    @Override
    public InternalSource getSession(int i) {
        Object next;
        Iterator<Map.Entry<InternalSource, Integer>> it = getSourceCastIdMapping().entrySet().iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (((Number) ((Map.Entry) next).getValue()).intValue() == i) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return (InternalSource) entry.getKey();
        }
        return null;
    }

    /**
     * Replaces any earlier callback; the new one does not run now, only after each later mapping
     * write.
     */
    @Override
    public void whenReady(Function0<Unit> preparedCallback) {
        this.onMappingChanged = preparedCallback;
    }

    /**
     * Returns null for a source that has no entry, which covers every source while the mapping is
     * cleared.
     */
    @Override
    public Integer getSourceIndex(Source source) {
        return (Integer) getSourceCastIdMapping().get(source);
    }

    /**
     * All four queue callbacks ignore their arguments and rebuild the whole mapping from the
     * current queue.
     */
    @Override
    public void itemsReloaded() {
        refreshMapping();
    }

    @Override
    public void itemsInsertedInRange(int insertIndex, int insertCount) {
        refreshMapping();
    }

    @Override
    public void itemsRemovedAtIndexes(int[] indexes) {
        refreshMapping();
    }

    @Override
    public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
        refreshMapping();
    }

    public final void setMapping(Map<InternalSource, Integer> map) {
        // Writes through the delegate, which stores the map and then calls afterChange.
        this.mappingDelegate.update($$delegatedProperties[0], map);
    }

    public final Map<InternalSource, Integer> getSourceCastIdMapping() {
        // Reads the current map from the delegate; before any write it is the value given to the
        // delegate's constructor.
        return (Map) this.mappingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Observable holder for the mapping, linked back to its manager so afterChange can reach the
     * current callback.
     */
    public static final class MappingDelegate extends ObservableDelegate {
        public final CastSourceManager sourceManager;

        public MappingDelegate(CastSourceManager sourceManager) {
            super(EmptyHeaders.INSTANCE);
            this.sourceManager = sourceManager;
        }

        // Notifies the registered callback every time the mapping is set.
        @Override
        public final void afterChange(DelegatedProperty property, Object oldValue, Object newValue) {
            // The callback is looked up on each change, so a whenReady call made after
            // construction still takes effect.
            Function0<Unit> preparedCallback = this.sourceManager.onMappingChanged;
            if (preparedCallback != null) {
                preparedCallback.invoke();
            }
        }
    }

    /**
     * destroy passes an instance of this to off() for CastStarted; its invoke does the same as
     * CastStartedHandler.
     */
    public static final class CastStartedSubscription extends MethodReference implements UnaryCallback {
        public CastStartedSubscription(Object receiver) {
            super(1, receiver, CastSourceManager.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            CastSourceManager.attachToSession((CastSourceManager) this.receiver);
            return KotlinUnit.INSTANCE;
        }
    }

    /**
     * destroy passes an instance of this to off() for CastStopped; its invoke only unregisters the
     * queue callback.
     */
    public static final class CastStoppedSubscription extends MethodReference implements UnaryCallback {
        public CastStoppedSubscription(Object receiver) {
            super(1, receiver, CastSourceManager.class, "onCastStopped", "onCastStopped(Lcom/bitmovin/player/api/event/PlayerEvent$CastStopped;)V", 0);
        }

        @Override
        public final Object invoke(Object event) {
            CastSourceManager castSourceManager = (CastSourceManager) this.receiver;
            MediaQueue remoteMediaClient = CastContextExtensionsKt.getRemoteMediaClient(castSourceManager.castContext);
            if (remoteMediaClient != null) {
                remoteMediaClient.unregisterCallback(castSourceManager);
            }
            return KotlinUnit.INSTANCE;
        }
    }
}
