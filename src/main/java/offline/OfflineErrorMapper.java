/*
 * Turns an offline error event into the error reported to an OfflineContentManagerListener. Two
 * offline error codes become source DRM errors, and every other code is wrapped in an
 * OfflineErrorEvent that keeps the original code. In every case the event's c and d are passed
 * through unchanged.
 */
package offline;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.offline.OfflineErrorEvent;
import com.bitmovin.player.api.source.SourceConfig;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import app.core.Intrinsics;

import base.KotlinUnit;

public final class OfflineErrorMapper extends KotlinLambda implements Function1 {
	public final OfflineContentManagerListener listener;
	public final SourceConfig config;

	public OfflineErrorMapper(OfflineContentManagerListener offlineContentManagerListener, SourceConfig sourceConfig) {
		super(1);
		this.listener = offlineContentManagerListener;
		this.config = sourceConfig;
	}

	@Override
	public final Object invoke(Object value) {
		OfflineEvent.Error error = (OfflineEvent.Error) value;
		ErrorEvent error2;
		Intrinsics.checkNotNullParameter(error, "it");
		OfflineContentManagerListener listener = this.listener;
		// The switch map gives a case number for each OfflineErrorCode ordinal. Case 1 becomes
		// DrmGeneral, case 2 becomes DrmUnsupported, and any other number keeps the offline error
		// code.
		int i = com.bitmovin.player.core.offline3.OfflineErrorCodeSwitchHolder.WhenMappings.$SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode[error.b.ordinal()];
		if (i == 1) {
			error2 = new SourceEvent.Error(SourceErrorCode.DrmGeneral, error.c, error.d);
		} else {
			error2 = i == 2 ? new SourceEvent.Error(SourceErrorCode.DrmUnsupported, error.c, error.d) : new OfflineErrorEvent(error.b, error.c, error.d);
		}

		// The listener receives exactly one error per event, built by whichever branch was taken
		// above.
		listener.b(error2);

		return KotlinUnit.INSTANCE;
	}
}
