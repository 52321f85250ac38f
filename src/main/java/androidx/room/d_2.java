/*
 * Runnable whose kind code, fixed at construction, selects one deferred action on the stored
 * target. The largest branch sets up notification delegation once: it checks a stored flag, reads
 * a manifest setting, and hands the result on for API 29 and later. Other kinds call into
 * InvalidationTracker, a player control view, a cast client or a tooltip guide.
 */
package androidx.room;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.bitmovin.media3.ui.LegacyPlayerControlView;
import com.bitmovin.player.core.cast.CastContextExtensionsKt;
import com.bitmovin.player.core.cast.CastPlayer;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core.ql2;

import proxy.ContentType;

import sdk.pendo.io.actions.ToolTipVisualGuide;

import tasks.Publisher;
import tasks.TaskResults;

public final class d_2 implements Runnable {

	public final int f;
	public final Object s;

	public d_2(Object target, int kind) {
		f = kind;
		s = target;
	}

	@Override
	public final void run() {
		switch (f) {
			case 0: {
				((InvalidationTracker) s).onAutoCloseCallback$room_runtime_release();
				break;
			}
			case 1: {
				LegacyPlayerControlView view = (LegacyPlayerControlView) s;
				view.a();
				break;
			}
			case 2: {
				CastPlayer castPlayerController = (CastPlayer) s;
				ql2.f(castPlayerController, "this$0");
				mb.e_2 session = CastContextExtensionsKt.getConnectedSession(castPlayerController.castContext);
				if (session != null) {
					nb.h_2 client = session.n();
					// r() runs only when a client exists and n() returns false.
					if (client != null && !client.n()) {
						client.r();
					}
				}
				break;
			}
			case 3: {
				FirebaseMessaging messages = (FirebaseMessaging) s;
				Context messagingContext = messages.d;
				Context messagingContext2 = messagingContext.getApplicationContext();
				// Prefers the application context and falls back to the stored one; a true
				// proxy_notification_initialized flag ends the branch with no further work.
				if ((messagingContext2 != null ? messagingContext2 : messagingContext)
						.getSharedPreferences("com.google.firebase.messaging", 0)
						.getBoolean("proxy_notification_initialized", false)) {
					break;
				}
				boolean notificationDelegationEnabled;
				// Delegation defaults to true whenever the package manager, application info,
				// meta-data bundle or key is missing, or the package is not found; only an
				// explicit manifest boolean can turn it off.
				try {
					Context context3 = messagingContext.getApplicationContext();
					PackageManager packageManager = context3.getPackageManager();
					if (packageManager != null) {
						ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
							context3.getPackageName(), PackageManager.GET_META_DATA);
						if (applicationInfo != null) {
							BaseBundle bundle = applicationInfo.metaData;
							if (bundle != null
									&& bundle.containsKey(
										"firebase_messaging_notification_delegation_enabled")) {
								notificationDelegationEnabled = applicationInfo.metaData.getBoolean(
									"firebase_messaging_notification_delegation_enabled");
							} else {
								notificationDelegationEnabled = true;
							}
						} else {
							notificationDelegationEnabled = true;
						}
					} else {
						notificationDelegationEnabled = true;
					}
				} catch (PackageManager.NameNotFoundException ignored) {
					notificationDelegationEnabled = true;
				}
				// Below API 29 only an already resolved task is made and nothing is changed; from
				// 29 the computed flag is passed on with a new Publisher.
				if (Build.VERSION.SDK_INT < 29) {
					TaskResults.resolved(null);
				} else {
					ContentType.setDelegationEnabled(messagingContext, notificationDelegationEnabled,
						new Publisher<>());
				}
				break;
			}
			// Any kind other than 0 to 3 treats the target as a ToolTipVisualGuide.
			default:
				ToolTipVisualGuide.l((ToolTipVisualGuide) s);
				break;
		}
	}
}
