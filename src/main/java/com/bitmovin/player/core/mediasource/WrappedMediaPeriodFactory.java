/*
 * Creates a WrappedMediaPeriod for a period uid by asking the source for a period at start
 * position 0, using a DelegatingAllocator whose real allocator is set later, and then wrapping it
 * with the given callbacks. The onTracksChanged argument becomes the wrapper's onTrackSelected.
 */
package com.bitmovin.player.core.mediasource;

import app.core.Intrinsics;

import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.core.datasource.DelegatingAllocator;

import base.KotlinUnit;
import kotlin.jvm.functions.Function1;
import functions.PreparedCallback;

public final class WrappedMediaPeriodFactory {

    public static WrappedMediaPeriod create(MediaSource mediaSource, Object periodId, Function1<? super MediaPeriod, KotlinUnit> onPrepared, PreparedCallback<KotlinUnit> onContinueLoading, Function1<? super ExoTrackSelection[], KotlinUnit> onTracksChanged) {
        MediaSource.MediaPeriodId mediaPeriodId = new MediaSource.MediaPeriodId(periodId);
        DelegatingAllocator delegatingAllocator = new DelegatingAllocator();
        // The 0 start position is not the playback position; the player's position reaches the
        // period later through pendingPositionUs and prepare.
        MediaPeriod mediaPeriod = mediaSource.createPeriod(mediaPeriodId, delegatingAllocator, 0L);
        Intrinsics.checkNotNullExpressionValue(mediaPeriod, "createPeriod(...)");
        return new WrappedMediaPeriod(mediaPeriod, delegatingAllocator, mediaPeriodId, onPrepared, onContinueLoading, onTracksChanged);
    }
}
