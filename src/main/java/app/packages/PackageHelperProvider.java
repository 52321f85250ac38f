/*
 * Builds one process-wide PackageHelper on the first getHelper call, and locks on INSTANCE so that
 * calls racing on first use still create only one helper.
 */
package app.packages;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PackageHelperProvider {
	@NonNull
	public static final PackageHelperProvider INSTANCE = new PackageHelperProvider();
	@Nullable
	public PackageHelper helper = null;

	@NonNull
	public static PackageHelper getHelper(@NonNull /* Non-null @param */ final Context context) {
		synchronized (INSTANCE) {
			if (INSTANCE.helper == null) {
				// Falls back to the given context when getApplicationContext returns null;
				// contexts passed on later calls are ignored.
				final Context c = context.getApplicationContext() != null
						? context.getApplicationContext()
						: context;
				INSTANCE.helper = new PackageHelper(c);
			}
			return INSTANCE.helper;
		}
	}
}
