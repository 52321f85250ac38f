/*
 * Wraps one Context's PackageManager to look up application labels, ApplicationInfo and
 * PackageInfo by package name, to check permissions, and to tell whether the process calling
 * through Binder is an instant app. The lookups throw PackageManager.NameNotFoundException for an
 * unknown package.
 */
package app.packages;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import util.SdkVersion;

public final class PackageHelper {
	@NonNull
	public final Context context;

	public PackageHelper(@NonNull /* Non-null @param */ final Context context) {
		this.context = context;
	}

	@NonNull
	public final CharSequence getAppLabel(@NonNull /* Non-null @param */ final String packageName) throws PackageManager.NameNotFoundException {
		// The label comes from an ApplicationInfo fetched with flags 0, so an unknown package
		// fails in that lookup before any label is read.
		return context.getPackageManager().getApplicationLabel(getApplicationInfo(packageName, 0));
	}
	@NonNull
	@ResultIgnorabilityUnspecified
	public final ApplicationInfo getApplicationInfo(@NonNull /* Non-null @param */ final String packageName, final int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	@NonNull
	@ResultIgnorabilityUnspecified
	public final PackageInfo getPackageInfo(@NonNull /* Non-null @param */ final String packageName, final int flags) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	public final int checkCallingPermission(@NonNull /* Non-null @param */ final String permission) {
		// checkCallingOrSelfPermission also grants this process's own permissions when no IPC call
		// is in progress.
		return context.checkCallingOrSelfPermission(permission);
	}

	public final boolean isCallingAppInstant() {
		// When the caller is this same process, InstantAppChecker answers, and it caches its
		// result per application context.
		if (Binder.getCallingUid() == android.os.Process.myUid()) {
			return InstantAppChecker.isInstantApp(context);
		}
		// Other callers are resolved by UID only when SdkVersion.isAtLeastO() holds; getNameForUid
		// may give null for a UID it cannot map, and then, as on older platforms, the result is
		// false.
		if (SdkVersion.isAtLeastO()) {
			final String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
			if (packageName != null) {
				return context.getPackageManager().isInstantApp(packageName);
			}
		}
		return false;
	}
}
