/*
 * Source warning listener that drops every warning: emitWarning only checks the message parameter
 * and has no other effect.
 */
package offline;

import app.core.Intrinsics;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.p1.r_2;
import com.bitmovin.player.core.errors.SourceWarningSink;

import logging.Logger2;

public final class NoOpSourceWarningListener implements SourceWarningSink {
	/**
	 * A single shared instance is enough because the listener holds no state.
	 */
	public static final NoOpSourceWarningListener INSTANCE = new NoOpSourceWarningListener();

	@Override
	public final void emitWarning(SourceWarningCode code, String message) {
		SourceWarningCode ignoredCode = SourceWarningCode.General;
		Logger2 logger = r_2.a;
		Intrinsics.checkNotNullParameter(message, "<anonymous parameter 1>");
	}
}
