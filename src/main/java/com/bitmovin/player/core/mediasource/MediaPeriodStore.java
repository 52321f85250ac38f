/*
 * Caches one WrappedMediaPeriod per period uid for a single MediaSource, creating it on the first
 * request and returning the same object afterwards. This lets a period be made before the player
 * asks for it and then handed over. Each new period gets three callbacks that forward its
 * preparation, continue-loading requests and track selections to the shared MediaSourceListener,
 * tagged with the period uid where the listener takes one. WrappedMediaSource locks this store
 * while it touches the map and removes entries when periods are released.
 */
package com.bitmovin.player.core.mediasource;

import app.core.Intrinsics;

import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.LinkedHashMap;

import base.KotlinUnit;
import kotlin.jvm.functions.Function1;
import functions.PreparedCallback;
import lambdas.KotlinLambda;

public final class MediaPeriodStore {

    public final MediaSource mediaSource;

    public final MediaSourceListener mediaSourceListener;

    public final boolean lazyPreparation;

    /**
     * Keyed by period uid; the insertion-ordered map keeps the order in which periods were first
     * requested.
     */
    public final LinkedHashMap<Object, WrappedMediaPeriod> mediaPeriods;

    public Timeline currentTimeline;

    public MediaPeriodStore(MediaSource mediaSource, MediaSourceListener mediaSourceListener) {
        Intrinsics.checkNotNullParameter(mediaSourceListener, "mediaSourceListener");
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
        this.lazyPreparation = false;
        this.mediaPeriods = new LinkedHashMap<>();
    }

    /**
     * Synchronized on the store instance, the same monitor WrappedMediaSource takes, so the lookup
     * and the insert cannot create two periods for one uid.
     */
    public final synchronized WrappedMediaPeriod getOrCreatePeriod(final Object periodUid) {
        final class PeriodPreparedCallback extends KotlinLambda<KotlinUnit> implements Function1<MediaPeriod, KotlinUnit> {
            public PeriodPreparedCallback() {
                super(1);
            }

            @Override // Function1
            public KotlinUnit invoke(MediaPeriod mediaPeriod) {
                Intrinsics.checkNotNullParameter(mediaPeriod, "it");
                mediaSourceListener.onPeriodPrepared(periodUid, mediaPeriod);
                return KotlinUnit.INSTANCE;
            }
        }

        // This zero-argument callback fills the factory's onContinueLoading slot, so it fires each
        // time the period requests more loading; the listener method it calls is onPeriodReleased.
        final class PeriodReleasedCallback extends KotlinLambda<KotlinUnit> implements PreparedCallback<KotlinUnit> {
            public PeriodReleasedCallback() {
                super(0);
            }

            @Override // PreparedCallback
            public KotlinUnit invoke() {
                mediaSourceListener.onPeriodReleased();
                return KotlinUnit.INSTANCE;
            }
        }

        final class TrackSelectedCallback extends KotlinLambda<KotlinUnit> implements Function1<ExoTrackSelection[], KotlinUnit> {
            public TrackSelectedCallback() {
                super(1);
            }

            @Override // Function1
            public KotlinUnit invoke(ExoTrackSelection[] selections) {
                Intrinsics.checkNotNullParameter(selections, "it");
                mediaSourceListener.onTrackSelected(periodUid, selections);
                return KotlinUnit.INSTANCE;
            }

        }
        WrappedMediaPeriod wrappedMediaPeriod;
        wrappedMediaPeriod = this.mediaPeriods.get(periodUid);
        if (wrappedMediaPeriod == null) {
            // A miss creates the period right away through the source, so createPeriod on the
            // underlying MediaSource runs inside this synchronized call.
            wrappedMediaPeriod = WrappedMediaPeriodFactory.create(this.mediaSource, periodUid, new PeriodPreparedCallback(), new PeriodReleasedCallback(), new TrackSelectedCallback());
            this.mediaPeriods.put(periodUid, wrappedMediaPeriod);
        }
        return wrappedMediaPeriod;
    }
}
