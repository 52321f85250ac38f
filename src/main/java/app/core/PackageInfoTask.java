package app.core;

import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

/** Reads the app's package parameters for its supplier. */
public final class PackageInfoTask implements Callable<Object> {
    public final PackageInfoSupplier supplier;

    public PackageInfoTask(PackageInfoSupplier supplier) {
        this.supplier = supplier;
    }


    @Override
    public Object call() {
        PackageInfo info = supplier.packageInfo;
        // Missing package info gives null instead of failing; otherwise the version name.
        return info == null ? null : info.versionName;
    }
}
