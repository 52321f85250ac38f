/*
 * Handles a LicenseValidated event for offline downloads. It stores the license manager's isMet
 * result in the registry's static licenseGranted flag, then restarts the host's download service
 * with its INIT action.
 */
package offline;

import android.content.Intent;

import app.core.Intrinsics;

import com.bitmovin.media3.common.util.Log;
import com.bitmovin.media3.exoplayer.offline.DownloadService;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;
import com.bitmovin.player.core.offline3.OfflineLicenseManager;

import kotlin.jvm.functions.Function1;

import lambdas.KotlinLambda;

import java.util.Objects;

import base.KotlinUnit;

public final class LicenseValidatedHandler extends KotlinLambda implements Function1 {
	public final OfflineLicenseManager host;

	public LicenseValidatedHandler(OfflineLicenseManager offlineLicenseManager) {
		super(1);
		this.host = offlineLicenseManager;
	}

	@Override
	public final Object invoke(Object value) {
		Intrinsics.checkNotNullParameter((PlayerEvent.LicenseValidated) value, "it");
		OfflineDownloadRegistry registry = OfflineDownloadRegistry.instance;
		boolean paused = this.host.isMet();
		Objects.requireNonNull(registry);
		// This is a static field, so the value is shared by every user of OfflineDownloadRegistry
		// and not held per host.
		OfflineDownloadRegistry.licenseGranted = paused;
		Intent intent = DownloadService.j(this.host.context, this.host.downloadService.getClass(), "com.bitmovin.media3.exoplayer.downloadService.action.INIT");
		Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
		// Starting the service can throw IllegalStateException. It is logged and printed, and the
		// handler still returns Unit, so the failure does not reach the caller.
		try {
			this.host.downloadService.startService(intent);
		} catch (IllegalStateException e) {
			Log.c("Bitmovin", "Could not reinit downloadService, after granted license");
			e.printStackTrace();
		}

		return KotlinUnit.INSTANCE;
	}
}
