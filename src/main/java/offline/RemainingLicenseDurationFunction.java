/*
 * Bound function that returns the remaining offline license durations for a key set ID, using a
 * DefaultOfflineDrmLicenseManager as its receiver. It locks the manager, checks that it is not
 * released, and requires a DRM config on the offline content's source config. A null key set ID
 * gives zero durations; otherwise the result is the pair from
 * DrmLicenseHelper.getLicenseDurationRemaining. Media3 DRM exceptions are rethrown as the player
 * API's exception types, built from the same cause.
 */
package offline;

import android.util.Pair;

import com.bitmovin.media3.exoplayer.drm.DrmSession;
import com.bitmovin.player.api.deficiency.exception.DrmSessionException;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.offline.DrmLicenseInformation;
import com.bitmovin.player.core.media.DrmLicenseHelper;
import com.bitmovin.player.core.offline3.DefaultOfflineDrmLicenseManager;

import kotlin.jvm.functions.Function1;

import lambdas.FunctionReference;

import app.core.Intrinsics;

public final class RemainingLicenseDurationFunction extends FunctionReference implements Function1 {
	@Override
	public final Object invoke(Object value) {
		try {
			byte[] keySetId = (byte[]) value;
			DefaultOfflineDrmLicenseManager manager = (DefaultOfflineDrmLicenseManager) this.receiver;
			DrmLicenseInformation information;
			// checkNotReleased and all the DRM work run inside the lock on the manager.
			synchronized (manager) {
				manager.checkNotReleased();
				try {
					// Lets the catch clauses below compile; never thrown here.
					if (false) {
						throw (DrmSession.DrmSessionException) null;
					}
					if (false) {
						throw (com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException) null;
					}
					DrmConfig drmConfig = manager.offlineContent.sourceConfig.drmConfig;
					if (drmConfig == null) {
						// Without a DRM config there is nothing to query, so this throws even when
						// the key set ID is null.
						throw new UnsupportedDrmException("Only Widevine DRM protection is supported");
					}
					if (keySetId == null) {
						// A null key set ID gives 0 for both durations instead of an error.
						information = new DrmLicenseInformation(0L, 0L);
					} else {
						// The pair's first and second become the two DrmLicenseInformation values
						// in that order, and both must be non-null numbers.
						Pair pair = DrmLicenseHelper.getLicenseDurationRemaining(keySetId, drmConfig.f, manager.sessionId);
						Object first = pair.first;
						Intrinsics.checkNotNullExpressionValue(first, "first");
						long firstValue = ((Number) first).longValue();
						Object second = pair.second;
						Intrinsics.checkNotNullExpressionValue(second, "second");
						long secondValue = ((Number) second).longValue();
						information = new DrmLicenseInformation(firstValue, secondValue);
					}
				} catch (DrmSession.DrmSessionException e) {
					Throwable cause = e.getCause();
					// The new exception is built from the cause alone, not from the caught
					// exception.
					throw new DrmSessionException(cause);
				} catch (com.bitmovin.media3.exoplayer.drm.UnsupportedDrmException e) {
					Throwable cause = e.getCause();
					throw new UnsupportedDrmException(cause);
				}
			}
			return information;
		} catch (Throwable thrown) {
			// Every throwable passes through rethrow unchanged, so invoke does not have to declare
			// checked exceptions.
			throw rethrow(thrown);
		}
	}

	public RemainingLicenseDurationFunction(Object obj) {
		// The receiver given here is what invoke casts to DefaultOfflineDrmLicenseManager, so it
		// must be one.
		super(1, obj, DefaultOfflineDrmLicenseManager.class, "getRemainingOfflineLicenseDuration", "getRemainingOfflineLicenseDuration([B)Lcom/bitmovin/player/api/offline/DrmLicenseInformation;", 0);
	}

	// Rethrows checked exceptions without declaring them.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so this cast does nothing at run time and the original throwable is thrown
		// as it is. The RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
