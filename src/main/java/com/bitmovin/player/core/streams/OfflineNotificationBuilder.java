/*
 * Builds a notification for the offline channel with a fixed small icon, adding a title and
 * expanded text only when they are given.
 */
package com.bitmovin.player.core.streams;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.cellit.cellitnews.woai.R;

import app.core.Intrinsics;

public final class OfflineNotificationBuilder {
   public static final OfflineNotificationBuilder INSTANCE = new OfflineNotificationBuilder();

   private OfflineNotificationBuilder() {
      super();
   }

   public final NotificationCompat.Builder buildNotification(Context context, String content, @StringRes int title) {
      NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "bitmovin_offline").setSmallIcon(R.drawable.bmp_legacy_controls_play);
      Intrinsics.checkNotNullExpressionValue(notificationBuilder, "setSmallIcon(...)");
      // A title of 0 means none, since 0 is never a valid Android resource id.
      if (title != 0) {
         notificationBuilder.setContentTitle((CharSequence)context.getResources().getString(title));
      }

      if (content != null) {
         // BigTextStyle lets the full content show when the notification is expanded. A null
         // content leaves the style unset.
         notificationBuilder.setStyle((NotificationCompat.Style)new NotificationCompat.BigTextStyle().bigText((CharSequence)content));
      }

      return notificationBuilder;
   }
}
