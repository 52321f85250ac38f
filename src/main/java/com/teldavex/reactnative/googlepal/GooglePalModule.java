/*
 * Generates an ad-request nonce for JavaScript callers: it builds request parameters and
 * SDK/device parameters, waits on several asynchronous signal tasks, then hands everything to
 * NonceGenerator on a background executor. The constructor creates fixed consent settings and one
 * NonceManager per module instance, and every call reads that manager's context, correlator and
 * signal sources. Each call returns as soon as the task chain is scheduled. The result reaches
 * JavaScript only through the Promise: the success listener stores the NonceSession and resolves
 * its nonce, and NonceFailureListener rejects on failure.
 */
package com.teldavex.reactnative.googlepal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import ads.nonce.AbstractConsentSettings;
import ads.nonce.ConsentFlags;
import ads.nonce.ConsentSettings;
import ads.nonce.ConsentSettingsBuilder;
import ads.nonce.NonceConfigBuilder;
import ads.nonce.NonceConfigData;
import ads.nonce.NonceGenerator;
import ads.nonce.NonceManager;
import ads.nonce.NonceParamsBuilder;
import ads.nonce.NonceSession;
import ads.nonce.SignalSource;

import app.core2.MapBuilder;
import app.core2.RegularParamMap;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Joiner;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GooglePalModule extends ReactContextBaseJavaModule {
    private final ReactApplicationContext reactContext;
    /**
     * Shared by all calls and created once in the constructor from consentSettings; its context,
     * correlator, state and four signal sources feed every nonce request.
     */
    private NonceManager nonceLoader;
    private AbstractConsentSettings consentSettings;
    /**
     * Holds the session from the most recent successful request; it stays null until the first
     * success and is overwritten by whichever later success arrives last.
     */
    private NonceSession nonceManager = null;
    /**
     * One cached pool for all calls runs the NonceGenerator continuation, so nonce creation stays
     * off the calling thread and idle threads are reused between requests.
     */
    private final ExecutorService nonceExecutor = Executors.newCachedThreadPool();

    public GooglePalModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;

        // Consent is fixed for the life of the module: storage is disallowed, the request is not
        // child-directed, and the third-party cookie flag is left null. It must exist before the
        // NonceManager below is created, because it is passed to it.
        ConsentSettingsBuilder builder = new ConsentSettingsBuilder();
        builder.enableCookiesFor3pServerSideAdInsertion = null;
        Boolean falseValue = Boolean.FALSE;
        Objects.requireNonNull(falseValue, "Null allowStorage");
        builder.allowStorage = falseValue;
        builder.directedForChildOrUnknownAge = falseValue;
        consentSettings = new ConsentSettings(builder.enableCookiesFor3pServerSideAdInsertion, falseValue, falseValue);
        nonceLoader = new NonceManager(reactContext, consentSettings);
    }

    @ReactMethod
    public void generateNonceForAdRequest(String ppid, String descriptionUrl, Promise promise) {
        // API framework codes advertised by this request; they are later copied into a TreeSet so
        // that they are emitted in ascending order.
        HashSet<Integer> supportedApiFrameworks = new HashSet<>();
        supportedApiFrameworks.add(2);
        supportedApiFrameworks.add(7);
        supportedApiFrameworks.add(9);

        // Request builder with its defaults, then the values for this request
        NonceConfigBuilder requestBuilder = new NonceConfigBuilder();
        // Every builder field first gets a default: optional values null, required strings empty,
        // flags false. Some of these are then overwritten for this request, for example
        // iconsSupported goes from false to true, and descriptionUrl and ppid go from empty to the
        // caller's values.
        requestBuilder.willAdPlayMuted = null;
        requestBuilder.willAdAutoPlay = null;
        requestBuilder.continuousPlayback = null;
        Boolean falseValue = Boolean.FALSE;
        Objects.requireNonNull(falseValue, "Null iconsSupported");
        requestBuilder.iconsSupported = falseValue;
        requestBuilder.nonceLengthLimit = null;
        requestBuilder.videoPlayerHeight = null;
        requestBuilder.platformSignalCollector = null;
        requestBuilder.descriptionUrl = "";
        requestBuilder.omidPartnerName = "";
        requestBuilder.omidPartnerVersion = "";
        requestBuilder.omidVersion = "";
        requestBuilder.playerType = "";
        requestBuilder.playerVersion = "";
        requestBuilder.ppid = "";
        requestBuilder.skippablesSupported = falseValue;
        requestBuilder.supportedApiFrameworks = new TreeSet<>();
        // A fresh random session id for each call, later sent as sid.
        String newSessionId = UUID.randomUUID().toString();
        Objects.requireNonNull(newSessionId, "Null sessionId");
        requestBuilder.sessionId = newSessionId;
        // A null argument throws NullPointerException here, before any task is scheduled, so the
        // promise is never settled for that call.
        Objects.requireNonNull(descriptionUrl, "Null descriptionURL");
        requestBuilder.descriptionUrl = descriptionUrl;
        Boolean trueValue = Boolean.TRUE;
        Objects.requireNonNull(trueValue, "Null iconsSupported");
        requestBuilder.iconsSupported = trueValue;
        Objects.requireNonNull(ppid, "Null ppid");
        requestBuilder.ppid = ppid;
        // The caller-built HashSet replaces the empty TreeSet default; order does not matter here
        // because it is re-sorted later.
        requestBuilder.supportedApiFrameworks = supportedApiFrameworks;
        // Only the height goes on the builder; the width 640 is given straight to NonceConfigData.
        requestBuilder.videoPlayerHeight = 480;
        Integer videoWidth = 640;
        Boolean iconsSupported = requestBuilder.iconsSupported;
        // The nested checks mirror the required fields listed in the exception at the end. With
        // the assignments above, all of them are non-null, so control reaches the task chain and
        // returns; the exception path runs only if one of those assignments yields null.
        if (iconsSupported != null) {
            String requestDescriptionUrl = requestBuilder.descriptionUrl;
            if (requestDescriptionUrl != null) {
                String omidPartnerName = requestBuilder.omidPartnerName;
                if (omidPartnerName != null) {
                    String omidPartnerVersion = requestBuilder.omidPartnerVersion;
                    if (omidPartnerVersion != null) {
                        String omidVersion = requestBuilder.omidVersion;
                        if (omidVersion != null) {
                            String playerType = requestBuilder.playerType;
                            if (playerType != null) {
                                String playerVersion = requestBuilder.playerVersion;
                                if (playerVersion != null) {
                                    String requestPpid = requestBuilder.ppid;
                                    if (requestPpid != null) {
                                        Boolean skippablesSupported = requestBuilder.skippablesSupported;
                                        if (skippablesSupported != null) {
                                            Set requestApiFrameworks = requestBuilder.supportedApiFrameworks;
                                            if (requestApiFrameworks != null) {
                                                String sessionId = requestBuilder.sessionId;
                                                if (sessionId != null) {
                                                    // These optional fields may stay null. Here
                                                    // continuousPlayback, nonceLengthLimit,
                                                    // willAdPlayMuted, willAdAutoPlay and
                                                    // platformSignalCollector are all null, so their
                                                    // parameters are omitted or defaulted below.
                                                    Boolean continuousPlayback = requestBuilder.continuousPlayback;
                                                    Integer optionalLimit = requestBuilder.nonceLengthLimit;
                                                    Integer videoHeight = requestBuilder.videoPlayerHeight;
                                                    Boolean muted = requestBuilder.willAdPlayMuted;
                                                    Boolean autoPlay = requestBuilder.willAdAutoPlay;
                                                    ConsentFlags signalCollector = requestBuilder.platformSignalCollector;
                                                    // Snapshot of the request passed to NonceGenerator.
                                                    // The argument order must match NonceConfigData's
                                                    // parameters, since many neighbours share a type and
                                                    // a swap would still compile.
                                                    NonceConfigData nonceRequest = new NonceConfigData(continuousPlayback, iconsSupported,
                                                            optionalLimit, videoHeight, videoWidth, muted, autoPlay,
                                                            requestDescriptionUrl, omidPartnerName, omidPartnerVersion,
                                                            omidVersion, playerType, playerVersion, requestPpid,
                                                            signalCollector, skippablesSupported, requestApiFrameworks,
                                                            sessionId);

                                                    // Runs when the NonceGenerator continuation
                                                    // succeeds: the result is cast to NonceSession, kept
                                                    // in the field, and its nonce resolves the promise.
                                                    OnSuccessListener onSuccessListener = new OnSuccessListener() {
                                                        @Override
                                                        public void onSuccess(Object o) {
                                                            nonceManager = (NonceSession) o;
                                                            promise.resolve(nonceManager.nonce);
                                                        }
                                                    };

                                                    // Rejects the same promise that the success listener
                                                    // resolves, so each call settles it once.
                                                    NonceFailureListener onFailureListener = new NonceFailureListener(promise);

                                                    // This local shadows the field for the rest of the
                                                    // request, so every later read uses the same
                                                    // manager.
                                                    NonceManager nonceLoader = this.nonceLoader;
                                                    Objects.requireNonNull(nonceLoader);
                                                    // A random decimal string from 0 to
                                                    // Integer.MAX_VALUE minus one. It is sent in
                                                    // sdkParams and also given to NonceGenerator, so
                                                    // both see the same value.
                                                    String asscsCorrelator = Integer.toString(NonceManager.random.nextInt(Integer.MAX_VALUE));

                                                    // Parameters describing the ad request
                                                    MapBuilder requestParams = new MapBuilder();
                                                    // Length caps drop a parameter instead of truncating
                                                    // it: a 501-character description URL sends no
                                                    // video_url_to_fetch, and a ppid longer than 200
                                                    // characters sends no ppid.
                                                    if (requestDescriptionUrl.length() <= 500) {
                                                        requestParams.put("video_url_to_fetch", NonceManager.urlEncode(requestDescriptionUrl));
                                                    }
                                                    if (requestPpid.length() <= 200) {
                                                        requestParams.put("ppid", NonceManager.urlEncode(requestPpid));
                                                    }
                                                    // Unlike its neighbours, omid_v is also dropped when
                                                    // empty; with omidVersion left at its empty default
                                                    // it is not sent by this call.
                                                    if (omidVersion.length() > 0 && omidVersion.length() <= 200) {
                                                        requestParams.put("omid_v", NonceManager.urlEncode(omidVersion));
                                                    }
                                                    // Only the upper bound is checked, so mpt and mpv
                                                    // are sent even when playerType and playerVersion
                                                    // are empty.
                                                    if (playerType.length() <= 200) {
                                                        requestParams.put("mpt", NonceManager.urlEncode(playerType));
                                                    }
                                                    if (playerVersion.length() <= 200) {
                                                        requestParams.put("mpv", NonceManager.urlEncode(playerVersion));
                                                    }
                                                    String omidPartner;
                                                    // Both partner parts must be non-empty and at most
                                                    // 200 characters, or omidPartner becomes empty;
                                                    // either way omid_p is sent.
                                                    if (omidPartnerName.length() != 0 && omidPartnerName.length() <= 200
                                                            && omidPartnerVersion.length() != 0
                                                            && omidPartnerVersion.length() <= 200) {
                                                        omidPartner = android.support.v4.media.b_2.a(omidPartnerName, "/",
                                                                omidPartnerVersion);
                                                    } else {
                                                        omidPartner = "";
                                                    }
                                                    requestParams.put("omid_p", NonceManager.urlEncode(omidPartner));
                                                    // Copying into a TreeSet sorts the codes and removes
                                                    // duplicates, and a non-empty partner forces 7 in.
                                                    // With 2, 7 and 9 supplied above, sdk_apis becomes
                                                    // 2,7,9.
                                                    TreeSet apiFrameworks = new TreeSet<>(requestApiFrameworks);
                                                    if (!omidPartner.isEmpty()) {
                                                        apiFrameworks.add(7);
                                                    }
                                                    Iterator iterator = apiFrameworks.iterator();
                                                    StringBuilder sdkApis = new StringBuilder();
                                                    Joiner.on(',').appendTo(sdkApis, iterator);
                                                    requestParams.put("sdk_apis", sdkApis.toString());
                                                    if (videoHeight != null) {
                                                        // Dimensions are sent as decimal strings, here 480
                                                        // and 640.
                                                        requestParams.put("vp_h", "" + videoHeight);
                                                    }
                                                    if (videoWidth != null) {
                                                        requestParams.put("vp_w", "" + videoWidth);
                                                    }
                                                    // Orientation comes from comparing the two sides:
                                                    // 480 <= 640 gives l, and equal sides also give l;
                                                    // only a taller player gives p.
                                                    if (videoHeight != null && videoWidth != null) {
                                                        requestParams.put("u_so",
                                                                videoHeight.intValue() <= videoWidth.intValue() ? "l" : "p");
                                                    }
                                                    // Required flags are always sent as 1 or 0, so here
                                                    // pss is 0 and wta is 1.
                                                    requestParams.put("pss", skippablesSupported.booleanValue() ? "1" : "0");
                                                    if (autoPlay != null) {
                                                        requestParams.put("vpa", autoPlay.booleanValue() ? "auto" : "click");
                                                    }
                                                    requestParams.put("wta", iconsSupported.booleanValue() ? "1" : "0");
                                                    if (muted != null) {
                                                        requestParams.put("vpmute", muted.booleanValue() ? "1" : "0");
                                                    }
                                                    if (continuousPlayback != null) {
                                                        // Continuous playback maps true to 2 and false to 1,
                                                        // and null omits vconp; it is null in this call.
                                                        requestParams.put("vconp", continuousPlayback.booleanValue() ? "2" : "1");
                                                    }
                                                    requestParams.put("sid", sessionId);

                                                    // Parameters describing the SDK and the app
                                                    MapBuilder sdkParams = new MapBuilder();
                                                    // Fixed version strings plus the app's package name,
                                                    // which appears both at the end of sdkv and as an.
                                                    sdkParams.put("pal_v", "20.2.0");
                                                    sdkParams.put("sdkv",
                                                            "h.3.2.2/n.android.3.2.2/"
                                                            .concat(String.valueOf(nonceLoader.context.getApplicationContext()
                                                            .getPackageName())));
                                                    sdkParams.put("an", nonceLoader.context.getApplicationContext().getPackageName());
                                                    // The correlator is read from the shared
                                                    // NonceManager rather than generated here, unlike
                                                    // asscs_correlator, which is new for each call.
                                                    sdkParams.put("correlator", nonceLoader.correlator);
                                                    sdkParams.put("aselc", "3");
                                                    sdkParams.put("asscs_correlator", asscsCorrelator);
                                                    Context context = nonceLoader.context;
                                                    String packageName = context.getApplicationContext().getPackageName();
                                                    String versionName;
                                                    // A missing package or a null versionName both yield
                                                    // an empty string, so the user agent is still built.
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
                                                    // The TV check is cached in a static field on
                                                    // NonceManager, so the three feature lookups run
                                                    // only on the first request in the process; any one
                                                    // of the three features marks the device as TV.
                                                    if (NonceManager.television == null) {
                                                        NonceManager.television = packageManager.hasSystemFeature("com.google.android.tv")
                                                                || packageManager.hasSystemFeature("android.hardware.type.television")
                                                                || packageManager.hasSystemFeature("android.software.leanback");
                                                    }
                                                    String platform = NonceManager.television.booleanValue() ? "Android TV" : "Android";
                                                    String osVersion = Build.VERSION.RELEASE;
                                                    String model = Build.MODEL;
                                                    Locale locale = Locale.getDefault();
                                                    // For example, package com.example.app, version 1.2,
                                                    // a phone on release 14, locale en_US, model X and
                                                    // build id Y give com.example.app/1.2 (Android 14;
                                                    // en_US; X; Build/Y) before encoding; a locale with
                                                    // no country gives en_.
                                                    sdkParams.put("ua",
                                                            NonceManager.urlEncode(String.format("%s/%s (%s %s; %s; %s; %s)",
                                                            packageName, versionName, platform, osVersion,
                                                            String.format("%s_%s", locale.getLanguage(),
                                                            locale.getCountry()), model,
                                                            "Build/".concat(String.valueOf(Build.ID)))));

                                                    // The four signal sources belong to the shared
                                                    // manager, and their tasks are fetched again on
                                                    // every call.
                                                    SignalSource firstSignalSource = nonceLoader.adIdSignals;
                                                    SignalSource secondSignalSource = nonceLoader.appSetSignals;
                                                    SignalSource thirdSignalSource = nonceLoader.spamSignals;
                                                    SignalSource fourthSignalSource = nonceLoader.adServicesSignals;
                                                    Task firstSignalTask = firstSignalSource.task();
                                                    Task secondSignalTask = secondSignalSource.task();
                                                    Task thirdSignalTask = thirdSignalSource.task();
                                                    Task fourthSignalTask = fourthSignalSource.task();
                                                    // The SDK parameters are built only after all four
                                                    // signal tasks finish; NonceParamsBuilder receives both the
                                                    // parameters and the tasks.
                                                    Task paramsTask = Tasks.whenAll(firstSignalTask, secondSignalTask,
                                                            thirdSignalTask, fourthSignalTask)
                                                            .continueWith(new NonceParamsBuilder(sdkParams, firstSignalTask, secondSignalTask,
                                                            thirdSignalTask, fourthSignalTask));
                                                    ConsentFlags requestSignalCollector = nonceRequest.platformSignalCollector;
                                                    Task platformSignalsTask;
                                                    // With platformSignalCollector left null, this task
                                                    // is already complete with RegularParamMap.EMPTY; a
                                                    // collector would instead run on a new single-thread
                                                    // executor created for each call.
                                                    if (requestSignalCollector == null) {
                                                        platformSignalsTask = Tasks.forResult(RegularParamMap.EMPTY);
                                                    } else {
                                                        Context collectorContext = nonceLoader.context;
                                                        ExecutorService executor = Executors.newSingleThreadExecutor();
                                                        platformSignalsTask = requestSignalCollector
                                                                .collectSignals(collectorContext, executor);
                                                    }
                                                    // A fifth task from the manager's state joins the
                                                    // final wait with the parameter and platform-signal
                                                    // tasks. On failure, the library's listener, which
                                                    // receives nonceLoader, runs before the module's
                                                    // rejecting listener; on success, only
                                                    // onSuccessListener settles the promise.
                                                    Task fifthSignalTask = nonceLoader.state.task();
                                                    // The start time is taken just before the combined
                                                    // wait so that NonceGenerator sees the elapsed time from
                                                    // this point.
                                                    long startTime = System.currentTimeMillis();

                                                    // Load the nonce asynchronously; the listener provides the nonce being returned
                                                    Tasks.whenAll(paramsTask, fifthSignalTask, platformSignalsTask)
                                                            .continueWith(nonceExecutor,
                                                            new NonceGenerator(nonceLoader, requestParams, paramsTask,
                                                            platformSignalsTask, fifthSignalTask, nonceRequest,
                                                            asscsCorrelator, startTime))
                                                            .addOnFailureListener(new ads.nonce.NonceFailureListener(nonceLoader)).addOnSuccessListener(onSuccessListener)
                                                            .addOnFailureListener(onFailureListener);
                                                    // Returning leaves the promise pending until one of
                                                    // the listeners above settles it.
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
        // Reached only when a required field is null; each missing name is appended after a space,
        // so a null ppid alone gives "Missing required properties: ppid".
        StringBuilder builder = new StringBuilder();
        if (requestBuilder.iconsSupported == null) {
            builder.append(" iconsSupported");
        }
        if (requestBuilder.descriptionUrl == null) {
            builder.append(" descriptionURL");
        }
        if (requestBuilder.omidPartnerName == null) {
            builder.append(" omidPartnerName");
        }
        if (requestBuilder.omidPartnerVersion == null) {
            builder.append(" omidPartnerVersion");
        }
        if (requestBuilder.omidVersion == null) {
            builder.append(" omidVersion");
        }
        if (requestBuilder.playerType == null) {
            builder.append(" playerType");
        }
        if (requestBuilder.playerVersion == null) {
            builder.append(" playerVersion");
        }
        if (requestBuilder.ppid == null) {
            builder.append(" ppid");
        }
        if (requestBuilder.skippablesSupported == null) {
            builder.append(" skippablesSupported");
        }
        if (requestBuilder.supportedApiFrameworks == null) {
            builder.append(" supportedApiFrameworks");
        }
        if (requestBuilder.sessionId == null) {
            builder.append(" sessionId");
        }
        String message = "Missing required properties:".concat(builder.toString());
        throw new IllegalStateException(message);
    }

    @Override
    public String getName() {
        // The name under which React Native exposes this module to JavaScript, so scripts refer to
        // GooglePalManager rather than the class name.
        return "GooglePalManager";
    }
}
