package com.teldavex.reactnative.googlepal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.bridge.m_2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import md.h_2;
import md.k_2;

import s9.a_2;
import s9.b_2;
import s9.c_2;
import s9.d_2;
import s9.f_2;
import s9.g_2;
import s9.i_2;
import s9.j_2;
import s9.p_2;
import s9.t_2;

import zc.ek_2;
import zc.sc_2;
import zc.vj_2;

public class GooglePalModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;
    private c_2 nonceLoader;
    private b_2 consentSettings;
    private d_2 nonceManager = null;

    public GooglePalModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

        // The consent settings pass false for both storage flags and null for the first field, and
        // the nonce loader is built once with them for the lifetime of the module.
        g_2 builder = new g_2();
        builder.a = null;
        Boolean falseValue = Boolean.FALSE;
        Objects.requireNonNull(falseValue, "Null allowStorage");
        builder.c = falseValue;
        builder.b = falseValue;
        consentSettings = new p_2(builder.a, falseValue, falseValue);
        nonceLoader = new c_2(reactContext, consentSettings);
    }

    @ReactMethod
    public void generateNonceForAdRequest(String ppid, String descriptionUrl, Promise promise) {
        // These API framework codes are sent as "sdk_apis"; 7 is also added later when an OMID
        // partner is set.
        HashSet<Integer> supportedApiFrameworks = new HashSet<>();
        supportedApiFrameworks.add(2);
        supportedApiFrameworks.add(7);
        supportedApiFrameworks.add(9);

        // Request builder with its defaults, then the values for this request
        t_2 requestBuilder = new t_2();
        requestBuilder.e = null;
        requestBuilder.f = null;
        requestBuilder.a = null;
        Boolean falseValue = Boolean.FALSE;
        Objects.requireNonNull(falseValue, "Null iconsSupported");
        requestBuilder.b = falseValue;
        requestBuilder.c = null;
        requestBuilder.d = null;
        requestBuilder.n = null;
        requestBuilder.g = "";
        requestBuilder.h = "";
        requestBuilder.i = "";
        requestBuilder.j = "";
        requestBuilder.k = "";
        requestBuilder.l = "";
        requestBuilder.m = "";
        requestBuilder.o = falseValue;
        requestBuilder.p = new TreeSet<>();
        // A new random session id is made on every call, so no two requests share a session.
        String newSessionId = UUID.randomUUID().toString();
        Objects.requireNonNull(newSessionId, "Null sessionId");
        requestBuilder.q = newSessionId;
        // A null description URL or ppid from JavaScript throws a NullPointerException here,
        // before any request starts. Because it is thrown and not rejected, the promise is never
        // settled.
        Objects.requireNonNull(descriptionUrl, "Null descriptionURL");
        requestBuilder.g = descriptionUrl;
        Boolean trueValue = Boolean.TRUE;
        Objects.requireNonNull(trueValue, "Null iconsSupported");
        requestBuilder.b = trueValue;
        Objects.requireNonNull(ppid, "Null ppid");
        requestBuilder.m = ppid;
        requestBuilder.p = supportedApiFrameworks;
        // Only the height goes on the builder; the width 640 is given straight to a_2.
        requestBuilder.d = 480;
        Integer videoWidth = 640;
        Boolean iconsSupported = requestBuilder.b;
        // Every required field has already been given a non-null value above, so this chain always
        // reaches the return. The missing-properties exception below runs only if one of those
        // assignments is removed or set to null.
        if (iconsSupported != null) {
            String requestDescriptionUrl = requestBuilder.g;
            if (requestDescriptionUrl != null) {
                String omidPartnerName = requestBuilder.h;
                if (omidPartnerName != null) {
                    String omidPartnerVersion = requestBuilder.i;
                    if (omidPartnerVersion != null) {
                        String omidVersion = requestBuilder.j;
                        if (omidVersion != null) {
                            String playerType = requestBuilder.k;
                            if (playerType != null) {
                                String playerVersion = requestBuilder.l;
                                if (playerVersion != null) {
                                    String requestPpid = requestBuilder.m;
                                    if (requestPpid != null) {
                                        Boolean skippablesSupported = requestBuilder.o;
                                        if (skippablesSupported != null) {
                                            Set requestApiFrameworks = requestBuilder.p;
                                            if (requestApiFrameworks != null) {
                                                String sessionId = requestBuilder.q;
                                                if (sessionId != null) {
                                                    Boolean continuousPlayback = requestBuilder.a;
                                                    Integer optionalLimit = requestBuilder.c;
                                                    Integer videoHeight = requestBuilder.d;
                                                    Boolean muted = requestBuilder.e;
                                                    Boolean autoPlay = requestBuilder.f;
                                                    f_2 signalCollector = requestBuilder.n;
                                                    a_2 nonceRequest = new a_2(continuousPlayback, iconsSupported,
                                                            optionalLimit, videoHeight, videoWidth, muted, autoPlay,
                                                            requestDescriptionUrl, omidPartnerName, omidPartnerVersion,
                                                            omidVersion, playerType, playerVersion, requestPpid,
                                                            signalCollector, skippablesSupported, requestApiFrameworks,
                                                            sessionId);

                                                    md.f_2 onSuccessListener = new md.f_2() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            // Only the most recent manager is kept; a later
                                                            // request replaces it.
                                                            nonceManager = (d_2) o;
                                                            promise.resolve(nonceManager.c);
                                                        }
                                                    };

                                                    NonceFailureListener onFailureListener = new NonceFailureListener(promise);

                                                    c_2 nonceLoader = this.nonceLoader;
                                                    Objects.requireNonNull(nonceLoader);
                                                    // A new random correlator is drawn for each request,
                                                    // always in the range 0 to Integer.MAX_VALUE - 1. It
                                                    // is sent in sdkParams and also passed to the loader
                                                    // task, so both carry the same value.
                                                    String asscsCorrelator = Integer.toString(c_2.o.nextInt(Integer.MAX_VALUE));

                                                    // Parameters describing the ad request
                                                    vj_2 requestParams = new vj_2();
                                                    // A value over its length limit is dropped from the
                                                    // request instead of being cut short, so a
                                                    // 501-character description URL sends no
                                                    // "video_url_to_fetch" at all.
                                                    if (requestDescriptionUrl.length() <= 500) {
                                                        requestParams.a("video_url_to_fetch", c_2.c(requestDescriptionUrl));
                                                    }
                                                    if (requestPpid.length() <= 200) {
                                                        requestParams.a("ppid", c_2.c(requestPpid));
                                                    }
                                                    // Unlike player type and version, omid_v is also
                                                    // left out when it is empty.
                                                    if (omidVersion.length() > 0 && omidVersion.length() <= 200) {
                                                        requestParams.a("omid_v", c_2.c(omidVersion));
                                                    }
                                                    if (playerType.length() <= 200) {
                                                        requestParams.a("mpt", c_2.c(playerType));
                                                    }
                                                    if (playerVersion.length() <= 200) {
                                                        requestParams.a("mpv", c_2.c(playerVersion));
                                                    }
                                                    String omidPartner;
                                                    // Partner name and version are sent only when both
                                                    // are present and each is at most 200 characters.
                                                    // Otherwise "omid_p" is still sent, but empty. With
                                                    // the empty defaults set above, it is always empty.
                                                    if (omidPartnerName.length() != 0 && omidPartnerName.length() <= 200
                                                            && omidPartnerVersion.length() != 0
                                                            && omidPartnerVersion.length() <= 200) {
                                                        omidPartner = android.support.v4.media.b_2.a(omidPartnerName, "/",
                                                                omidPartnerVersion);
                                                    } else {
                                                        omidPartner = "";
                                                    }
                                                    requestParams.a("omid_p", c_2.c(omidPartner));
                                                    // The frameworks are copied into a TreeSet so they
                                                    // come out in ascending order, for example 2,7,9.
                                                    // Adding 7 when an OMID partner is present does
                                                    // nothing when 7 is already in the set.
                                                    TreeSet apiFrameworks = new TreeSet<>(requestApiFrameworks);
                                                    if (!omidPartner.isEmpty()) {
                                                        apiFrameworks.add(7);
                                                    }
                                                    Iterator iterator = apiFrameworks.iterator();
                                                    StringBuilder sdkApis = new StringBuilder();
                                                    try {
                                                        m_2.r(sdkApis, iterator);
                                                    } catch (IOException exception) {
                                                        throw new AssertionError(exception);
                                                    }
                                                    requestParams.a("sdk_apis", sdkApis.toString());
                                                    if (videoHeight != null) {
                                                        requestParams.a("vp_h", "" + videoHeight);
                                                    }
                                                    if (videoWidth != null) {
                                                        requestParams.a("vp_w", "" + videoWidth);
                                                    }
                                                    // Orientation is "l" (landscape) when height is not
                                                    // greater than width. With 480 by 640 it is "l", and
                                                    // a square viewport also counts as landscape.
                                                    if (videoHeight != null && videoWidth != null) {
                                                        requestParams.a("u_so",
                                                                videoHeight.intValue() <= videoWidth.intValue() ? "l" : "p");
                                                    }
                                                    requestParams.a("pss", skippablesSupported.booleanValue() ? "1" : "0");
                                                    if (autoPlay != null) {
                                                        requestParams.a("vpa", autoPlay.booleanValue() ? "auto" : "click");
                                                    }
                                                    requestParams.a("wta", iconsSupported.booleanValue() ? "1" : "0");
                                                    if (muted != null) {
                                                        requestParams.a("vpmute", muted.booleanValue() ? "1" : "0");
                                                    }
                                                    if (continuousPlayback != null) {
                                                        // This flag is encoded as "2" for true and "1" for
                                                        // false, not as 1/0 like the other flags.
                                                        requestParams.a("vconp", continuousPlayback.booleanValue() ? "2" : "1");
                                                    }
                                                    requestParams.a("sid", sessionId);

                                                    // Parameters describing the SDK and the app
                                                    vj_2 sdkParams = new vj_2();
                                                    sdkParams.a("pal_v", "20.2.0");
                                                    sdkParams.a("sdkv",
                                                            "h.3.2.2/n.android.3.2.2/"
                                                            .concat(String.valueOf(nonceLoader.a.getApplicationContext()
                                                            .getPackageName())));
                                                    sdkParams.a("an", nonceLoader.a.getApplicationContext().getPackageName());
                                                    sdkParams.a("correlator", nonceLoader.n);
                                                    sdkParams.a("aselc", "3");
                                                    sdkParams.a("asscs_correlator", asscsCorrelator);
                                                    Context context = nonceLoader.a;
                                                    String packageName = context.getApplicationContext().getPackageName();
                                                    String versionName;
                                                    try {
                                                        versionName = context.getApplicationContext().getPackageManager()
                                                                .getPackageInfo(packageName, 0).versionName;
                                                        if (versionName == null) {
                                                            versionName = "";
                                                        }
                                                    } catch (PackageManager.NameNotFoundException exception) {
                                                        versionName = "";
                                                    }
                                                    PackageManager packageManager = context.getPackageManager();
                                                    // The television check is cached in a static field,
                                                    // so the package manager is only asked once per
                                                    // process.
                                                    if (dc.f_2.f == null) {
                                                        dc.f_2.f = packageManager.hasSystemFeature("com.google.android.tv")
                                                                || packageManager.hasSystemFeature("android.hardware.type.television")
                                                                || packageManager.hasSystemFeature("android.software.leanback");
                                                    }
                                                    // The user agent takes this shape: package/version
                                                    // (platform release; language_country; model;
                                                    // Build/id). A missing version name becomes an empty
                                                    // string, so no lookup failure stops the request.
                                                    String platform = dc.f_2.f.booleanValue() ? "Android TV" : "Android";
                                                    String osVersion = Build.VERSION.RELEASE;
                                                    String model = Build.MODEL;
                                                    Locale locale = Locale.getDefault();
                                                    sdkParams.a("ua",
                                                            c_2.c(String.format("%s/%s (%s %s; %s; %s; %s)",
                                                            packageName, versionName, platform, osVersion,
                                                            String.format("%s_%s", locale.getLanguage(),
                                                            locale.getCountry()), model,
                                                            "Build/".concat(String.valueOf(Build.ID)))));

                                                    sc_2 firstSignalSource = nonceLoader.g;
                                                    sc_2 secondSignalSource = nonceLoader.h;
                                                    sc_2 thirdSignalSource = nonceLoader.e;
                                                    sc_2 fourthSignalSource = nonceLoader.f;
                                                    h_2 firstSignalTask = firstSignalSource.b();
                                                    h_2 secondSignalTask = secondSignalSource.b();
                                                    h_2 thirdSignalTask = thirdSignalSource.b();
                                                    h_2 fourthSignalTask = fourthSignalSource.b();
                                                    // The SDK parameters are built only after all four
                                                    // signal tasks finish; j_2 receives both the
                                                    // parameters and the tasks.
                                                    h_2 paramsTask = k_2.i(firstSignalTask, secondSignalTask,
                                                            thirdSignalTask, fourthSignalTask)
                                                            .j(new j_2(sdkParams, firstSignalTask, secondSignalTask,
                                                            thirdSignalTask, fourthSignalTask));
                                                    f_2 requestSignalCollector = nonceRequest.o;
                                                    h_2 platformSignalsTask;
                                                    // When the request has no signal collector, an
                                                    // already finished task with a fixed value takes its
                                                    // place, so the combined wait below never blocks on
                                                    // it.
                                                    if (requestSignalCollector == null) {
                                                        platformSignalsTask = k_2.f(ek_2.v0);
                                                    } else {
                                                        Context collectorContext = nonceLoader.a;
                                                        // Each request with a collector gets a new
                                                        // single-thread executor that is never shut down
                                                        // here.
                                                        ExecutorService executor = Executors.newSingleThreadExecutor();
                                                        platformSignalsTask = ((ze.f_2) requestSignalCollector)
                                                                .a(collectorContext, executor);
                                                    }
                                                    h_2 fifthSignalTask = nonceLoader.i.b();
                                                    // The start time is taken just before the combined
                                                    // wait so that s9.h_2 sees the elapsed time from
                                                    // this point.
                                                    long startTime = System.currentTimeMillis();

                                                    // Load the nonce asynchronously; the listener provides the nonce being returned
                                                    k_2.i(paramsTask, fifthSignalTask, platformSignalsTask)
                                                            .i(Executors.newSingleThreadExecutor(),
                                                            new s9.h_2(nonceLoader, requestParams, paramsTask,
                                                            platformSignalsTask, fifthSignalTask, nonceRequest,
                                                            asscsCorrelator, startTime))
                                                            .f(new i_2(nonceLoader)).h(onSuccessListener)
                                                            .f(onFailureListener);
                                                    // Returning here keeps the missing-properties
                                                    // exception below from running after a valid
                                                    // request.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every required property that is null is named, so the message lists all of them, for
        // example "Missing required properties: ppid sessionId".
        StringBuilder builder = new StringBuilder();
        if (requestBuilder.b == null) {
            builder.append(" iconsSupported");
        }
        if (requestBuilder.g == null) {
            builder.append(" descriptionURL");
        }
        if (requestBuilder.h == null) {
            builder.append(" omidPartnerName");
        }
        if (requestBuilder.i == null) {
            builder.append(" omidPartnerVersion");
        }
        if (requestBuilder.j == null) {
            builder.append(" omidVersion");
        }
        if (requestBuilder.k == null) {
            builder.append(" playerType");
        }
        if (requestBuilder.l == null) {
            builder.append(" playerVersion");
        }
        if (requestBuilder.m == null) {
            builder.append(" ppid");
        }
        if (requestBuilder.o == null) {
            builder.append(" skippablesSupported");
        }
        if (requestBuilder.p == null) {
            builder.append(" supportedApiFrameworks");
        }
        if (requestBuilder.q == null) {
            builder.append(" sessionId");
        }
        String message = "Missing required properties:".concat(builder.toString());
        throw new IllegalStateException(message);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module through NativeModules under this name, not the class
        // name.
        return "GooglePalManager";
    }
}
