/*
 * Sends fire-and-forget log pings. sendLog merges the caller's map with fixed identifying
 * parameters, writes every entry as a query parameter on the endpoint URL and hands the finished
 * URL to a background GenerateLogRequestThread. The endpoint comes from the system property when
 * it is set; otherwise the default constant is used.
 */
package ads.nonce;

import android.net.Uri;

import java.util.Map;

import app.core2.MapBuilder;
import app.core2.ParamKeySet;
import app.core2.ParamMap;
import app.core2.RegularParamMap;

/** S2S logger for sending log requests to the GEN204 server endpoint. */
public final class Gen204Logger {

  private static final String LOG_ENDPOINT = "https://pagead2.googlesyndication.com/pagead/gen_204";

  /** System property naming another endpoint for the logs, such as a server on this machine. */
  public static final String ENDPOINT_PROPERTY = "pal.gen204.endpoint";

  public final String sdkVersion;

  public final String palVersion;

  public final String correlator;

  /**
   * Needs a Gen204LoggerData instance; any other Gen204LoggerSettings subclass fails the cast with
   * a ClassCastException.
   */
  public Gen204Logger(Gen204LoggerSettings settings) {
    Gen204LoggerData data = (Gen204LoggerData) settings;
    this.palVersion = data.palVersion;
    this.sdkVersion = data.sdkVersion;
    this.correlator = data.correlator;
  }

  public final void sendLog(String lid, Map map) {
    MapBuilder logParams = new MapBuilder();
    logParams.putAll(map);
    logParams.put("sdkv", sdkVersion);
    logParams.put("palv", palVersion);
    logParams.put("c", correlator);
    logParams.put("lid", lid);
    logParams.put("id", "pal_native");

    ParamMap params = logParams.build();
    Uri.Builder uriBuilder = Uri.parse(System.getProperty(ENDPOINT_PROPERTY, LOG_ENDPOINT)).buildUpon();
    ParamKeySet keys = params.keySet;
    // The key set is created lazily and cached on the map, so later iterations of the same map
    // reuse it.
    if (keys == null) {
      keys = params.createKeySet();
      params.keySet = keys;
    }
    for (String key : (Iterable<String>) keys) {
      uriBuilder.appendQueryParameter(key, (String) ((RegularParamMap) params).get(key));
    }
    Uri logUri = uriBuilder.build();
    String logUrl = logUri.toString();
    // The request runs on its own thread, so sendLog returns at once and never sees the response
    // or any failure.
    Thread thread = new GenerateLogRequestThread(logUrl);
    ((GenerateLogRequestThread) thread).start();
  }
}
