package com.mobile;

import android.app.Application;

import com.bitmovin.player.core.offline3.OfflineDefaults;
import com.facebook.react.ReactPackage;
import com.teldavex.reactnative.googlepal.GooglePalPackage;

import java.util.Arrays;
import java.util.List;

import react.randomvalues.RandomValuesPackage;
import react.vectoricons.VectorIconsPackage;
import reactnative.CrashlyticsPackage;
import solsara.MaskedViewPackage;
import taboola.bridge.TaboolaPackage;

/**
 * The application object: it routes offline downloads to OfflineDownloadService and lists the
 * React Native packages.
 */
public final class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Offline downloads run in the app's download service.
        OfflineDefaults.serviceClass = OfflineDownloadService.class;
    }

    /** The React Native packages whose modules and view managers the app's JavaScript reaches. */
    public List<ReactPackage> getPackages() {
        // Arrays.asList gives a fixed-size list, so callers can replace entries but cannot add or
        // remove packages.
        return Arrays.asList(
                new RandomValuesPackage(),
                new VectorIconsPackage(),
                new CrashlyticsPackage(),
                new MaskedViewPackage(),
                new TaboolaPackage(),
                new GooglePalPackage());
    }
}
