package com.teldavex.reactnative.googlepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.nonce.ConsentSettings;
import ads.nonce.NonceConfigData;
import ads.nonce.NonceGenerator;
import ads.nonce.NonceManager;

import app.core2.MapBuilder;
import app.core2.Maybe;
import app.core2.RegularParamMap;
import app.core2.RequestWorker;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.ads.interactivemedia.pal.NonceLoaderException;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GooglePalModuleTest {

    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());

    @Test
    public void nonceRequestResolvesWithNonceForPpidAndDescriptionUrl() throws Exception {
        Promise promise = new Promise();
        String url = "https://example.com/video?id=1&t=2";
        GooglePalModule module = new GooglePalModule(context);
        // The field is found by name at run time, so renaming it fails here and not at compile
        // time.
        Field loader = GooglePalModule.class.getDeclaredField("nonceLoader");
        loader.setAccessible(true);
        // No gen_204 log may leave this machine.
        ((NonceManager) loader.get(module)).logSampler.enabled = false;
        module.generateNonceForAdRequest("ppid-7", url, promise);
        // Waits up to 10 ms at a time and runs main-looper work in between. There is no overall
        // limit, so a promise that never settles hangs the test.
        while (!promise.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(promise.rejected);
        // The resolved value is URL-safe Base64 of a query string. The check needs the encoded
        // description URL first and the ppid right after.
        String params = new String(Base64.getUrlDecoder().decode((String) promise.value), StandardCharsets.UTF_8);
        assertTrue(params, params.startsWith("video_url_to_fetch=" + URLEncoder.encode(url, "UTF-8") + "&ppid=ppid-7&"));
    }

    @Test
    public void nonceOverItsLengthLimitRejectsThePromise() throws Exception {
        NonceManager loader = new NonceManager(context, new ConsentSettings(null, false, false));
        loader.logSampler.enabled = false;
        NonceConfigData request = new NonceConfigData(null, true, 8, 480, 640, null, null, "https://example.com",
                "", "", "", "", "", "ppid-7", null, false, new TreeSet<>(), "session");
        Promise promise = new Promise();
        // Runnable::run as executor runs the continuation and the failure listener on this thread,
        // so the promise has settled before the assertions, with no looper idling.
        Tasks.forResult(null)
                .continueWith(Runnable::run, new NonceGenerator(loader, new MapBuilder().put("ppid", "ppid-7"),
                        Tasks.forResult(RegularParamMap.EMPTY), Tasks.forResult(RegularParamMap.EMPTY),
                        Tasks.forResult(Maybe.of(new RequestWorker(context, loader.executor, null))), request, "1",
                        System.currentTimeMillis()))
                .addOnFailureListener(Runnable::run, new NonceFailureListener(promise));
        assertTrue(promise.rejected);
        assertEquals("Nonce generation failed", promise.code);
        assertEquals(104, ((NonceLoaderException) promise.error).f);
    }
}
