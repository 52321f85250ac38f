/*
 * Offline warning listener that drops every warning: emitWarning only checks the message parameter
 * and has no other effect.
 */
package offline;

import app.core.Intrinsics;

import com.bitmovin.player.api.deficiency.OfflineWarningCode;
import com.bitmovin.player.core.p1.r_2;

import logging.Logger2;

public final class NoOpOfflineWarningListener implements com.bitmovin.player.core.errors.OfflineWarningListener {
	/**
	 * A single shared instance is enough because the listener holds no state.
	 */
	public static final NoOpOfflineWarningListener INSTANCE = new NoOpOfflineWarningListener();

	@Override
	public final void emitWarning(OfflineWarningCode code, String message) {
		OfflineWarningCode ignoredCode = OfflineWarningCode.DrmLicenseReleaseFailed;
		Logger2 logger = r_2.a;
		Intrinsics.checkNotNullParameter(message, "<anonymous parameter 1>");
	}
}
