package offline;

import app.core.Intrinsics;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.offline3.r_2;
import com.bitmovin.player.core.errors.l_2;

import logging.Logger2;

/**
 * A shared, stateless listener that discards warnings. The code is ignored, but the message must
 * be non-null or the check throws.
 */
public final class NoOpSourceWarningListener implements l_2 {
	public static final NoOpSourceWarningListener INSTANCE = new NoOpSourceWarningListener();

	@Override
	public final void a(SourceWarningCode code, String message) {
		SourceWarningCode ignoredCode = SourceWarningCode.General;
		Logger2 logger = r_2.a;
		Intrinsics.checkNotNullParameter(message, "<anonymous parameter 1>");
	}
}
