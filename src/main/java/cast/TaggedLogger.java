/*
 * Logger bound to one Android log tag. info, warn and error always write through android.util.Log,
 * while the debug variants first check isLoggable. Messages pass through formatMessage, which
 * applies String.format only when arguments are given and prepends prefix only when it is
 * non-empty.
 */
package cast;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

import client.Checks;

public final class TaggedLogger {
    public final String prefix = !TextUtils.isEmpty(null) ? String.format("[%s] ", new Object[]{null})
            : null;
    @NonNull
    public final String tag;
    // Debug output is only checked for tags of at most 23 characters.
    public final boolean loggable;

    public TaggedLogger(@NonNull String tag, @NonNull String name) {
        Checks.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        this.loggable = tag.length() <= 23;
    }

    public final boolean isLoggable() {
        // Debug output needs all three conditions: a build type other than "user", a tag of at
        // most 23 characters, and Log.isLoggable at level 3, which is Log.DEBUG. A 24-character
        // tag therefore never prints debug lines.
        return !Build.TYPE.equals("user") && this.loggable && Log.isLoggable((String)this.tag, (int)3);
    }

    public final void info(@NonNull String message, @NonNull Object ... args) {
        Log.i((String)this.tag, (String)this.formatMessage(message, args));
    }

    public final void errorWithThrowable(@NonNull Throwable throwable, @NonNull String message, @NonNull Object ... args) {
        Log.e((String)this.tag, (String)this.formatMessage(message, args), (Throwable)throwable);
    }

    public final void error(@NonNull String message, @NonNull Object ... args) {
        Log.e((String)this.tag, (String)this.formatMessage(message, args));
    }

    public final void warn(@NonNull String message, @NonNull Object ... args) {
        Log.w((String)this.tag, (String)this.formatMessage(message, args));
    }

    public final void debug(@NonNull String message, @NonNull Object ... args) {
        if (!this.isLoggable()) {
            return;
        }
        Log.d((String)this.tag, (String)this.formatMessage(message, args));
    }

    public final void debugWithThrowable(@NonNull Throwable throwable, @NonNull String message, @NonNull Object ... args) {
        if (!this.isLoggable()) {
            return;
        }
        Log.d((String)this.tag, (String)this.formatMessage(message, args), (Throwable)throwable);
    }

    @NonNull
    public final String formatMessage(@NonNull String message, @NonNull Object ... args) {
        String formatted = message;
        // With no arguments the message is used as is, so text such as "50%" is not parsed as a
        // format string. With arguments, Locale.ROOT keeps number formatting the same whatever the
        // device locale.
        if (args.length != 0) {
            formatted = String.format((Locale)Locale.ROOT, (String)message, (Object[])args);
        }
        return !TextUtils.isEmpty(this.prefix) ? this.prefix.concat(String.valueOf(formatted)) : formatted;
    }
}
