/*
 * Finds the first media Format carrying DRM data on a track, for a DRM download. It waits up to
 * five seconds for the download helper to become prepared or failed. It then walks each period's
 * track groups, takes from each group the first track whose D0 is non-null, keeps the first such
 * format per period, and returns the first format across all periods. If the helper never becomes
 * prepared, it logs an error, emits a General source warning through the loader's warning sink and
 * returns null. It also returns null when no track matches or when there is no DownloadHelper.
 */
package offline;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.offline3.OfflineSourceLoader;
import com.bitmovin.player.core.p1.r_2;
import com.bitmovin.player.core.source3.TimeUnitsKt;
import com.bitmovin.player.core.streams.OfflineDownloadHelper;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import app.core.Intrinsics;

import logging.Logger2;

import ranges.IntProgressionIterator;
import ranges.IntRange;
import ranges.RangesKt;

import collections.IntIterator;
import collections.ListPlusKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class DrmDownloadFormatFinder extends KotlinLambda implements Function1 {
	public final OfflineSourceLoader source;

	public DrmDownloadFormatFinder(OfflineSourceLoader offlineSourceLoader) {
		super(1);
		this.source = offlineSourceLoader;
	}

	@Override
	public final Object invoke(Object value) {
		OfflineDownloadHelper helper = (OfflineDownloadHelper) value;
		Intrinsics.checkNotNullParameter(helper, "$this$doWithOffThreadDownloadHelper");
		long now = helper.sessionStore.getCurrentTime();
		// Wait up to five seconds for the helper to finish or fail preparing.
		while (!helper.prepared && !helper.failed && helper.sessionStore.getCurrentTime() - now < TimeUnitsKt.secondsToMillis(5.0)) {
			// The calling thread stays busy, yielding, for up to five seconds while it waits.
			Thread.yield();
		}

		if (helper.prepared) {
			DownloadHelper downloadHelper = helper.downloadHelper;
			if (downloadHelper != null) {
				Logger2 logger = r_2.a;
				int periodCount = 0;
				// When b is null the period count stays 0, so the loops do not run and the result
				// is null.
				if (downloadHelper.b != null) {
					// c() is called before every read of j, both here and inside the loop.
					downloadHelper.c();
					periodCount = downloadHelper.j.length;
				}

				IntRange indices = RangesKt.until(0, periodCount);
				ArrayList arrayList = new ArrayList();

				IntIterator iterator1 = indices.iterator();
				while (((IntProgressionIterator) iterator1).hasNext) {
					int periodIndex = iterator1.nextInt();
					downloadHelper.c();
					TrackGroupArray trackGroups = downloadHelper.j[periodIndex];
					Intrinsics.checkNotNullExpressionValue(trackGroups, "getTrackGroups(...)");
					IntRange indices2 = RangesKt.until(0, trackGroups.f);

					ArrayList arrayList2 = new ArrayList();
					IntIterator iterator2 = indices2.iterator();
					while (((IntProgressionIterator) iterator2).hasNext) {
						TrackGroup group = trackGroups.a(iterator2.nextInt());
						Intrinsics.checkNotNullExpressionValue(group, "get(...)");

						// First track of the group that carries DRM init data.
						Iterator iterator3 = RangesKt.until(0, group.f).iterator();
						Object obj;
						while (true) {
							if (!((IntProgressionIterator) iterator3).hasNext) {
								// A null here means no track in the group has D0 set, and that
								// group then adds nothing to the list.
								obj = null;
								break;
							}

							obj = iterator3.next();
							int trackIndex = ((Number) obj).intValue();
							if (group.f0[trackIndex].D0 != null) {
								break;
							}
						}

						Integer key = (Integer) obj;
						Format it = null;
						if (key != null) {
							int trackIndex2 = key.intValue();
							it = group.f0[trackIndex2];
						}

						if (it != null) {
							arrayList2.add(it);
						}
					}

					// Only the first match in each period is kept. For example, periods yielding
					// [A, B] and [C] give [A, C], and the function returns A.
					Format it2 = (Format) ListPlusKt.firstOrNull(arrayList2);
					if (it2 != null) {
						arrayList.add(it2);
					}
				}

				return (Format) ListPlusKt.firstOrNull(arrayList);
			}

		}
		else {
			// This branch is also reached on a timeout, because the wait loop ends after five
			// seconds with prepared still false even when failed was never set.
			r_2.a.error("Failed to fetch asset data for DRM download");
			this.source.warningSink.emitWarning(SourceWarningCode.General, "Failed to fetch asset data for DRM download");
		}

		return null;
	}
}
