// Stand-in for the media engine's general helpers (Util): only the members the project calls.
package com.bitmovin.media3.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;
    public static final int SDK_INT = a;
    /** Cache size set by the player from its advanced configuration. */
    public static long l;

    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    private Util() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        return Objects.equals(a, b);
    }

    /** Null-safe equality. */
    public static boolean a(@Nullable Object a, @Nullable Object b) {
        return Objects.equals(a, b);
    }

    public static void closeQuietly(@Nullable Closeable closeable) {
        g(closeable);
    }

    public static void g(@Nullable Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Key for bundle field {@code i}. */
    public static String U(int i) {
        return Integer.toString(i, Character.MAX_RADIX);
    }

    /**
     * The current unix time in milliseconds: the elapsed real time shifted by the given epoch
     * offset, or the device's wall clock when the offset is unset.
     */
    public static long E(long elapsedRealtimeEpochOffsetMs) {
        return elapsedRealtimeEpochOffsetMs == -9223372036854775807L ? System.currentTimeMillis()
                : elapsedRealtimeEpochOffsetMs + SystemClock.elapsedRealtime();
    }

    /** Microseconds to milliseconds, keeping the unset and end-of-source values. */
    public static long q0(long timeUs) {
        return (timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE) ? timeUs : timeUs / 1000;
    }

    /** Milliseconds to microseconds, keeping the unset and end-of-source values. */
    public static long Z(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /**
     * Index of the first element equal to the value, else of the largest element below it; when
     * none is, -1, or 0 if the index stays in bounds.
     */
    public static int f(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Index of the smallest element not below the value, or the array length when none is. */
    public static int b(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else if (!inclusive) {
            while (index < array.length - 1 && array[index + 1] == value) {
                index++;
            }
            index++;
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
        }
        return index;
    }

    public static long parseXsDateTime(String value) {
        Matcher matcher = XS_DATE_TIME.matcher(value);
        if (!matcher.matches()) {
            // This throws IllegalArgumentException here. The library throws its ParserException
            // for a malformed date.
            throw new IllegalArgumentException("Invalid date/time format: " + value);
        }
        int timezoneShift;
        if (matcher.group(9) == null || matcher.group(9).equalsIgnoreCase("Z")) {
            timezoneShift = 0;
        } else {
            timezoneShift = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                timezoneShift *= -1;
            }
        }
        Calendar dateTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        dateTime.clear();
        dateTime.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        if (matcher.group(8) != null && !matcher.group(8).isEmpty()) {
            String fraction = "0." + matcher.group(8);
            dateTime.set(Calendar.MILLISECOND, new java.math.BigDecimal(fraction).movePointRight(3).intValue());
        }
        long time = dateTime.getTimeInMillis();
        if (timezoneShift != 0) {
            time -= timezoneShift * 60000L;
        }
        return time;
    }

    public static String getUserAgent(Context context, String applicationName) {
        return N(context, applicationName);
    }

    public static String N(Context context, String applicationName) {
        String versionName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // The string ends with the bare word Media3. The library appends its own version string
        // there.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") Media3";
    }

    /** True when the URI points at a local file or resource rather than the network. */
    public static boolean X(Uri uri) {
        String scheme = uri.getScheme();
        return scheme == null || scheme.equals("file") || scheme.equals("asset") || scheme.equals("content")
                || scheme.equals("android.resource") || scheme.equals("rawresource") || scheme.equals("data");
    }

    /** Content type of a URI and MIME type: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 other. */
    public static int S(Uri uri, @Nullable String mimeType) {
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dash+xml":
                    return 0;
                case "application/vnd.ms-sstr+xml":
                    return 1;
                case "application/x-mpegURL":
                    return 2;
                case "application/x-rtsp":
                    return 3;
                default:
                    return 4;
            }
        }
        // There is no scheme check, so an rtsp URI without a MIME type gives 4 here. The library
        // returns 3 for it.
        String path = uri.getPath();
        if (path == null) {
            return 4;
        }
        String lower = path.toLowerCase(java.util.Locale.US);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".m3u8")) {
            return 2;
        }
        if (lower.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")) {
            return 1;
        }
        return 4;
    }

    /** Physical display size of the default display. */
    public static Point w(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
