// Stand-in for PAL's nonce loader: the context, consent settings, signal tasks and log sampler it holds.
package ads.nonce;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core2.Maybe;

/** Loads nonces: holds the app context, the consent settings, the signal tasks and the log sampler. */
public final class NonceManager {

  public static final Random random = new Random();

  /** Whether the device is a television; looked up once per process. */
  public static Boolean television;

  public final Context context;
  public final AbstractConsentSettings consentSettings;
  public final String correlator;
  public final long createdAtMillis;
  public long resourceFetchEndMillis;
  public final LogSampler logSampler;
  public final boolean consented;
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  public final SignalSource adIdSignals;
  public final SignalSource appSetSignals;
  public final SignalSource spamSignals;
  public final SignalSource adServicesSignals;

  /** The encoder the next nonce uses; released once a nonce is made, so the next one loads anew. */
  public final SignalSource state;

  public NonceManager(Context context, AbstractConsentSettings consentSettings) {
    this.context = context;
    this.consentSettings = consentSettings;
    this.createdAtMillis = System.currentTimeMillis();
    this.correlator = Long.toString(random.nextLong() & Long.MAX_VALUE);
    DeviceInfoBuilder info = new DeviceInfoBuilder();
    info.palVersion = "20.2.0";
    info.sdkVersion = "h.3.2.2/n.android.3.2.2/" + context.getApplicationContext().getPackageName();
    info.correlator = correlator;
    this.logSampler = new LogSampler(new Gen204Logger(
        new Gen204LoggerData(info.palVersion, info.sdkVersion, info.correlator)));
    this.consented = isTelevision(context.getPackageManager());
    // These signals come from Google Play services, which this host does not have.
    this.adIdSignals = new SignalSource(() -> unavailable("advertising id"));
    this.appSetSignals = new SignalSource(() -> unavailable("app set id"));
    this.spamSignals = new SignalSource(() -> unavailable("ad shield signals"));
    this.adServicesSignals = new SignalSource(() -> unavailable("ad services id"));
    this.state = new SignalSource(this::loadEncoder);
    state.task();
  }

  private Task loadEncoder() {
    TaskCompletionSource workers = new TaskCompletionSource();
    executor.execute(new NonceTask(context, executor, workers));
    workers.getTask().addOnCompleteListener(executor, new NonceCompleteListener(this));
    return workers.getTask().continueWith(executor, task -> Maybe.of(task.getResult()));
  }

  private static Task unavailable(String signal) {
    TaskCompletionSource source = new TaskCompletionSource();
    source.setException(new IllegalStateException("No " + signal + ": Google Play services is not available"));
    return source.getTask();
  }

  public static boolean isTelevision(PackageManager packageManager) {
    if (television == null) {
      television = packageManager.hasSystemFeature("com.google.android.tv")
          || packageManager.hasSystemFeature("android.hardware.type.television")
          || packageManager.hasSystemFeature("android.software.leanback");
    }
    return television;
  }

  /** The task's value, or absent when it failed or gave none. */
  public static Maybe resultOf(Task task) {
    return task.isSuccessful() && task.getResult() != null ? Maybe.of(task.getResult()) : Maybe.absent();
  }

  public static void release(SignalSource state) {
    state.release();
  }

  public static String urlEncode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
