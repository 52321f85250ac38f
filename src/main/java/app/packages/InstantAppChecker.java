package app.packages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.SdkVersion;

/**
 * Caches one answer keyed on the application context. A call with a different application context
 * discards the cached answer and recomputes it.
 */
public final class InstantAppChecker {
	@Nullable
	public static Boolean cachedResult =
			null; // Cached result (Instant App vs installed app). Will be null if uninitialized.
	public static Context cachedContext = null;

	/**
	 * Returns true if the Application running inside {@code context} is an "Instant App".
	 */
	public static synchronized boolean isInstantApp(@NonNull final Context context) {
		final Context appContext = context.getApplicationContext();
		if ((cachedContext != null) && (cachedResult != null) && (cachedContext == appContext)) {
			return cachedResult;
		}

		// Cached result is null or cachedContext is different than current appContext.

		cachedResult = null; // Reset cached result.
		// From Android O the package manager answers directly. Earlier releases are detected by
		// whether the instant-apps runtime class loads through the caller's class loader.
		if (SdkVersion.isAtLeastO()) {
			cachedResult = appContext.getPackageManager().isInstantApp();
		} else {
			try {
				// known InstantApps
				context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
				cachedResult = Boolean.TRUE;
			} catch (final ClassNotFoundException ex) {
				// by default
				cachedResult = Boolean.FALSE;
			}
		}

		cachedContext = appContext;
		return cachedResult;
	}
}
