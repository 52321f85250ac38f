// Stand-in for AndroidX core's NotificationCompat (an AAR): builds platform notifications.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public abstract static class Style {
        abstract void applyTo(Notification.Builder builder);
    }

    public static final class BigTextStyle extends Style {
        private CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            this.bigText = text;
            return this;
        }

        @Override
        void applyTo(Notification.Builder builder) {
            builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
        }
    }

    public static final class Builder {
        private final Notification.Builder builder;

        /**
         * Needs Android 8.0 or later here, unlike AndroidX, which also builds notifications on
         * older releases.
         */
        public Builder(Context context, String channelId) {
            this.builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setLargeIcon(android.graphics.Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setStyle(Style style) {
            if (style != null) {
                style.applyTo(builder);
            }
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
