/*
 * Supplies the DRM session manager for one source, identified by sourceId, no matter which media
 * item asks. When the player's tweaks allow DRM session sharing and this source has no DRM config
 * of its own, it first tries to reuse the manager of the source listed just before it in the
 * playback state's source ids. Only if that yields nothing does it build a fresh manager through
 * DrmSessionManagerFactory. A successful reuse is announced by emitting a SourceEvent.Info.
 */
package com.bitmovin.player.core.mediasource;

import app.core.Intrinsics;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.drm2.DrmSessionManagerFactory;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.sourceactions.StateStore2;

import java.util.ArrayList;
import java.util.Iterator;

import collections.EmptyList;
import functions.PreparedCallback;
import lambdas.KotlinLambda;

public final class SourceDrmSessionProvider implements SessionDrmManagerProvider {

    public final String sourceId;

    public final PlayerConfig playerConfig;

    public final StateStore2 playbackSessionStore;

    public final TrackListProvider sourceProvider;

    public final DrmSessionManagerFactory drmSessionManagerProvider;

    public final SourceEventEmitter2 eventEmitter;

    public SourceDrmSessionProvider(String sourceId, PlayerConfig playerConfig, StateStore2 playbackSessionStore, TrackListProvider sourceProvider, DrmSessionManagerFactory drmSessionManagerProvider, SourceEventEmitter2 eventEmitter) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(playbackSessionStore, "playbackSessionStore");
        Intrinsics.checkNotNullParameter(sourceProvider, "sourceProvider");
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.playerConfig = playerConfig;
        this.playbackSessionStore = playbackSessionStore;
        this.sourceProvider = sourceProvider;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.eventEmitter = eventEmitter;
    }

    /**
     * The media item is ignored; both overloads resolve the manager the same way, from the source
     * id.
     */
    @Override
    public final DrmSessionManager getDrmSessionManager(MediaItem mediaItem) {
        return getDrmSessionManager();
    }

    /**
     * Each call resolves again, so when no shared manager is found the factory is asked for a new
     * one on every call.
     */
    @Override
    public final DrmSessionManager getDrmSessionManager() {
        final class DrmSessionLookup extends KotlinLambda<DrmSessionManager> implements PreparedCallback<DrmSessionManager> {
            public DrmSessionLookup() {
                super(0);
            }

            @Override
            public final DrmSessionManager invoke() {
                // The source id list is read at call time, so the result depends on the order of
                // sources in the playback state at the moment of the request.
                Iterable<String> value = SourceDrmSessionProvider.this.playbackSessionStore.getPlaybackState().sourceIds.getValue();
                SourceDrmSessionProvider sourceDrmSessionProvider = SourceDrmSessionProvider.this;
                Iterator<String> it = value.iterator();
                DrmSessionManager manager = null;
                Iterable iterable;
                if (!it.hasNext()) {
                    iterable = EmptyList.INSTANCE;
                } else {
                    // pairs every id with the one before it and keeps the id that precedes this source
                    ArrayList arrayList = new ArrayList();
                    Object next = it.next();
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        String str = (String) next2;
                        String str2 = (String) next;
                        if (!Intrinsics.areEqual(str, sourceDrmSessionProvider.sourceId)) {
                            str2 = null;
                        }
                        arrayList.add(str2);
                        next = next2;
                    }
                    iterable = arrayList;
                }
                Iterator it2 = iterable.iterator();
                Object obj;
                // Takes the first non-null entry, which is the id directly before this source. If
                // the source is first or absent, or the list has fewer than two ids, the result is
                // null. Example: ids [a, b, c] with sourceId c give [null, b], so b is chosen.
                do {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                } while (((String) obj) == null);
                String previousSourceId = (String) obj;
                if (previousSourceId != null) {
                    // The previous source's provider may be absent or may return null; either way
                    // the lookup yields null and the caller falls back to creating a manager.
                    SessionDrmManagerProvider drmProvider = sourceDrmSessionProvider.sourceProvider.getTrackById(previousSourceId).getDrmSessionManagerProvider();
                    if (drmProvider != null) {
                        manager = drmProvider.getDrmSessionManager();
                    }
                }
                return manager;
            }
        }
        DrmSessionLookup drmSessionLookup = new DrmSessionLookup();
        InternalSource trackById = this.sourceProvider.getTrackById(this.sourceId);
        // Sharing is attempted only when the tweak is on and this source's own drmConfig is null;
        // a source with its own DRM config always gets a manager from the factory.
        DrmSessionManager manager = this.playerConfig.tweaksConfig.shareDrmSessions && trackById.getConfig().drmConfig == null ? drmSessionLookup.invoke() : null;
        if (manager != null) {
            this.eventEmitter.emit(new SourceEvent.Info());
        }
        // The same InternalSource fetched above is used both for the drmConfig check and for
        // building the fallback manager.
        if (manager == null) {
            manager = this.drmSessionManagerProvider.createSessionManager(trackById);
        }
        return manager;
    }
}
