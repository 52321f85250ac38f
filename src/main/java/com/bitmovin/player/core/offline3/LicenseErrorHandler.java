/*
 * Reacts to player error events from the license check. invoke casts its argument to
 * PlayerEvent.Error and looks up the code's ordinal in WhenMappings. For the two mapped cases it
 * clears OfflineDownloadRegistry.licenseGranted, posts a notification through the owning
 * OfflineLicenseManager when that manager has a channel id, then calls downloadService.p(). Every
 * other code is ignored, and every call returns Unit.INSTANCE.
 */
package com.bitmovin.player.core.offline3;

import androidx.core.app.NotificationCompat;

import com.bitmovin.media3.common.util.NotificationUtil;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.offline.OfflineDownloadRegistry;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import app.core.Intrinsics;

import runtime.Lambda;

import kotlin.Unit;

/**
 * Marks the license as not granted and shows a notification when the player license is denied.
 */
@SuppressWarnings("deprecation")
public final class LicenseErrorHandler extends Lambda implements Function1 {
    public final OfflineLicenseManager licenseManager;

    public LicenseErrorHandler(OfflineLicenseManager licenseManager) {
        super(1);
        this.licenseManager = licenseManager;
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a PlayerEvent.Error fails with ClassCastException.
        PlayerEvent.Error event = (PlayerEvent.Error) o;
        Intrinsics.f(event, "event");
        PlayerErrorCode code = event.code;
        switch (WhenMappings.$SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode[code.ordinal()]) {
            case 1:
            case 2:
                {
                    Objects.requireNonNull(OfflineDownloadRegistry.instance);
                    // The registry flag is cleared before the notification and the service call,
                    // so it is already false even if either of them throws.
                    OfflineDownloadRegistry.licenseGranted = false;
                    OfflineLicenseManager manager = this.licenseManager;
                    String localNotificationChannelId = manager.notificationChannelId;
                    // Without a channel id no notification is built, but the flag change and the
                    // service call still happen.
                    if (localNotificationChannelId != null) {
                        final NotificationCompat.Builder builder = new NotificationCompat.Builder(manager.context, localNotificationChannelId);
                        builder.setSmallIcon(com.cellit.cellitnews.woai.R.drawable.bmp_legacy_controls_play);
                        builder.setContentTitle("License Error");
                        builder.setStyle(new NotificationCompat.BigTextStyle().bigText("Player license was denied"));
                        // Uses the manager's fixed notificationId, so every license error
                        // notification gets the same id.
                        NotificationUtil.b(manager.context, manager.notificationId, builder.build());
                    }
                    this.licenseManager.downloadService.p();
                    break;
                }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    // Maps error code ordinals to the switch cases above.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode;

        static {
            // Only ordinals 1 and 2 get case numbers; all other slots stay 0 and reach the default
            // branch.
            int[] mapping = new int[PlayerErrorCode.values().length];
            try {
                PlayerErrorCode code = PlayerErrorCode.LicenseKeyNotFound;
                mapping[1] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                PlayerErrorCode code = PlayerErrorCode.LicenseAuthenticationFailed;
                mapping[2] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$bitmovin$player$api$deficiency$PlayerErrorCode = mapping;
        }
    }
}
