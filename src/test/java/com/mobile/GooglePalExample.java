package com.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does React Native's part for one nonce: README's example command runs this with -Dppid and
 * -DdescriptionUrl, and it prints the resolved nonce or the rejection.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePalExample {

    @Test
    public void generateNonceForAdRequest() throws Exception {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(application);
        Promise promise = new Promise();
        for (ReactPackage reactPackage : application.getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(context)) {
                if (module.getName().equals("GooglePalManager")) {
                    module.getClass().getMethod("generateNonceForAdRequest", String.class, String.class, Promise.class)
                            .invoke(module, System.getProperty("ppid"), System.getProperty("descriptionUrl"), promise);
                }
            }
        }
        long deadline = System.currentTimeMillis() + 10_000;
        while (!promise.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(promise.rejected ? "rejected: " + promise.code + ": " + promise.error
                : promise.await(0, TimeUnit.MILLISECONDS) ? "nonce: " + promise.value : "pending");
    }
}
