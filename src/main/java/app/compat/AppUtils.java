/*
 * Collects static helpers and small interface implementations used across the app. Resource and
 * exception helpers rethrow failures, unchecked or hidden checked, without wrapping where they
 * can. An HTTP helper sends a request and turns the body or an I/O failure into a result object.
 * View helpers answer pointer-event, clipping and drawing-order questions from React view state.
 * Other helpers convert milliseconds to nanoseconds, report missing serialized fields from bit
 * masks, and start a connection whose future is returned at once.
 */
package app.compat;

import gesture.CastSourcesManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.yoga.l_2;
import com.google.ads.interactivemedia.v3.impl.d0_2;
import com.google.ads.interactivemedia.v3.impl.data.zzbq;
import com.google.ads.interactivemedia.v3.impl.data.zzbr;
import com.google.ads.interactivemedia.v3.impl.data.zzbs;
import com.google.ads.interactivemedia.v3.impl.e0_2;
import com.google.ads.interactivemedia.v3.impl.f0_2;

import descriptors.Descriptor;

import generated.AbstractImmutableCollection;

import app.crypto.ConfigManager;
import app.crypto.ConfigManagers;
import app.crypto.ValueSupplier;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.concurrent.Future;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.MissingFieldException;

import com.facebook.react.uimanager.PointerEvents;
import view.zorder.PointerEventsProvider;

import common.AdResource;
import common.ConnectedCallback;
import common.FailedCallback;
import common.FetchClient;
import common.FetchFuture;
import common.FetchRequest;
import common.FetchSession;
import app.core.Intrinsics;
import common.ResultConsumer;

import app.bridge.TaggedString;

import media.MediaStatusData;

import engine.EngineFactory;

import ads.AdServices;

import flags.FlagStore;

import stubs.CryptoEngine;
import stubs.StubCallbacks;
import stubs.StubListener;

/**
 * Shared helpers and callback implementations: resource closing, exception propagation, HTTP
 * requests for the ads SDK, view configuration for gesture handling and serialization checks.
 */
public class AppUtils
    implements CastSourcesManager, f0_2, EngineFactory, CryptoEngine, ValueSupplier, ResultConsumer, MediaStatusData {

  /**
   * INSTANCE, SHARED and DEFAULT are separate instances built by the same no-argument constructor.
   */
  public static final AppUtils INSTANCE = new AppUtils();
  public static final AppUtils SHARED = new AppUtils();
  public static final AppUtils DEFAULT = new AppUtils();

  public static final TaggedString removedTaskSentinel = new TaggedString("REMOVED_TASK");
  public static final TaggedString closedEmptySentinel = new TaggedString("CLOSED_EMPTY");

  public static final StubCallbacks stubCallbacks =
      new StubCallbacks();

  public static final StubListener stubListener = new StubListener();

  public AppUtils() {}

  public AppUtils(int i) {}

  public AppUtils(e0_2 owner) {}

  /** Closes {@code closeable}; a failure while closing is attached to {@code cause} when there is one. */
  public static final void closeFinally(Closeable closeable, Throwable cause) {
    // With no cause, a close failure reaches the outer catch and is rethrown unchanged through
    // sneakyThrow, even when it is a checked exception.
    try {
      if (closeable != null) {
        if (cause == null) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable closeError) {
            l_2.a(cause, closeError);
          }
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  public static RuntimeException propagate(Throwable e) {
    // Errors and RuntimeExceptions are rethrown as they are; only checked throwables get wrapped.
    // The return type lets callers write throw propagate(e).
    throwIfUnchecked(e);
    throw new RuntimeException(e);
  }

  public static void throwIfUnchecked(Throwable e) {
    if (Error.class.isInstance(e)) {
      throw Error.class.cast(e);
    }
    if (RuntimeException.class.isInstance(e)) {
      throw RuntimeException.class.cast(e);
    }
  }

  @Override
  public zzbs a(zzbr request) {
    HttpURLConnection connection = null;
    try {
      URL url = new URL(request.f());
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestProperty("User-Agent", request.g());
      connection.setConnectTimeout(request.a());
      connection.setReadTimeout(request.d());
      // Only POST sends a body; chunk length 0 makes HttpURLConnection use its default chunk size,
      // so no Content-Length is needed in advance.
      if (request.e() == zzbq.POST) {
        connection.setDoOutput(true);
        connection.setChunkedStreamingMode(0);
        String body = request.b();
        if (body != null) {
          OutputStream out = connection.getOutputStream();
          try {
            out.write(body.getBytes(StandardCharsets.UTF_8));
          } catch (Throwable e) {
            // On a write failure the stream is closed and the original error rethrown, with any
            // close error passed to the helper along with it.
            if (out != null) {
              try {
                out.close();
              } catch (Throwable closeError) {
                d0_2.r(e, closeError);
              }
            }
            throw e;
          }
          out.close();
        }
      }

      // HttpURLConnection throws from getInputStream for HTTP error statuses, which lands in the
      // IOException branch below.
      InputStream in = connection.getInputStream();
      String responseBody;
      try {
        BufferedInputStream inputStream = new BufferedInputStream(in);
        StringBuilder outputStream = new StringBuilder();
        BufferedReader reader =
            new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
        while (true) {
          // readLine strips line terminators, so lines are joined without them: a body "a\nb"
          // becomes "ab".
          String line = reader.readLine();
          if (line == null) {
            break;
          }
          outputStream.append(line);
        }
        responseBody = outputStream.toString();
      } catch (Throwable e) {
        if (in != null) {
          try {
            in.close();
          } catch (Throwable closeError) {
            d0_2.r(e, closeError);
          }
        }
        throw e;
      }
      if (in != null) {
        in.close();
      }
      // Content-Type header, or null when the server omits it.
      String acceptHeader = connection.getContentType();
      return zzbs.f(request.c(), responseBody, acceptHeader);
    } catch (IOException e) {
      // A socket timeout maps to result code 101 and any other I/O failure to 100; the response
      // body is not read in either case.
      if (e instanceof SocketTimeoutException) {
        return zzbs.d(request.c(), 101);
      }
      return zzbs.d(request.c(), 100);
    } finally {
      // Runs on success and failure alike, so the connection is always released.
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @Override
  public int getPointerEventsConfig(View view) {
    // Views that do not supply their own pointer events are treated as AUTO.
    PointerEvents pointerEvents = PointerEvents.AUTO;
    Intrinsics.checkNotNullParameter(view, "view");
    if (view instanceof PointerEventsProvider) {
      pointerEvents = ((PointerEventsProvider) view).getPointerEvents();
      Intrinsics.checkNotNull(pointerEvents);
    }

    // A disabled view with AUTO returns 2 and with BOX_ONLY returns 1; a disabled view with any
    // other value falls through to the ordinal mapping.
    if (!view.isEnabled()) {
      if (pointerEvents == PointerEvents.AUTO) {
        return 2;
      }
      if (pointerEvents == PointerEvents.BOX_ONLY) {
        return 1;
      }
    }

    // Ordinals 0 to 3 map to 1 to 4, so ordinal 2 gives 3; an ordinal beyond 3 throws.
    switch (pointerEvents.ordinal()) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override
  public boolean isClippingChildren(ViewGroup viewGroup) {
    // Clipping holds when clipChildren is set or, for a ReactViewGroup, when its overflow equals
    // "hidden".
    if (viewGroup.getClipChildren()) {
      return true;
    }

    if (viewGroup instanceof ReactViewGroup) {
      return Intrinsics.areEqual("hidden", ((ReactViewGroup) viewGroup).getOverflow());
    }

    return false;
  }

  @Override
  public Object getInstance(String s, Provider provider) throws NoSuchAlgorithmException {
    // Without a provider the platform picks one; either call throws NoSuchAlgorithmException when
    // the algorithm is unavailable.
    if (provider == null) {
      return KeyPairGenerator.getInstance(s);
    }

    return KeyPairGenerator.getInstance(s, provider);
  }

  @Override
  public View getChildInDrawingOrder(ViewGroup viewGroup, int index) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // React view groups can reorder children by z-index, so the requested drawing position is
    // translated before lookup.
    if (viewGroup instanceof ReactViewGroup) {
      // zIndex-mapped index instead of the nominal child index.
      int childXIndex = ((ReactViewGroup) viewGroup).getZIndexMappedChildIndex(index);
      return viewGroup.getChildAt(childXIndex);
    } else {
      return viewGroup.getChildAt(index);
    }
  }

  @Override
  public Object get() {
    ConfigManager configManager = ConfigManagers.current;
    long value = (long) FlagStore.instance.zza().zzi();
    // Narrowing the long to int keeps only its low 32 bits.
    return (int) value;
  }

  /**
   * The argument must be an AdResource; any other type throws ClassCastException.
   */
  @Override
  public void zza(Object obj) {
    ((AdResource) obj).zzf();
  }

  /** Converts milliseconds to nanoseconds, clamping negatives to 0 and overflow to {@link Long#MAX_VALUE}. */
  public static final long millisToNanos(long millis) {
    long nanos;
    if (millis > 0) {
      // 9223372036854 is Long.MAX_VALUE divided by 1,000,000 and rounded down, so any larger input
      // would overflow; 5 ms gives 5,000,000 ns, and 0 or negative gives 0.
      if (millis >= 9223372036854L) {
        nanos = Long.MAX_VALUE;
      } else {
        nanos = millis * 1000000L;
      }
    } else {
      nanos = 0L;
    }
    return nanos;
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // Generic erasure makes the cast unchecked, so a checked throwable escapes without a throws
    // clause.
    throw (T) t;
  }

  /** Throws a {@link MissingFieldException} naming every element set in {@code expected} but not in {@code seen}. */
  public static final void throwMissingFields(int seen, int expected, Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    final ArrayList<String> missingFields = new ArrayList<>();
    // Bits set in expected but not in seen: expected 0b1011 and seen 0b0001 give 0b1010, naming
    // elements 1 and 3.
    int mask = expected & ~seen;
    for (int it = 0; it < 32; it++) {
      if ((mask & 0x1) != 0) {
        missingFields.add(((AbstractImmutableCollection) descriptor).elementNames[it]);
      }
      // The unsigned shift keeps a set bit 31 from filling the mask with ones, and the loop covers
      // all 32 positions.
      mask >>>= 1;
    }
    // The descriptor must be an AbstractImmutableCollection; the method throws even when no bit is
    // missing, with an empty name list.
    throw new MissingFieldException(missingFields, ((AbstractImmutableCollection) descriptor).serialName);
  }

  public static final Future startFetcher(Context context, FetchRequest request) {
    FetchSession session = new FetchSession(context);
    FetchFuture future = new FetchFuture(session);
    ConnectedCallback connectedCallback = new ConnectedCallback(session, request, future);
    FailedCallback failedCallback = new FailedCallback(session, future);
    // The client is created, stored and connected under session.lock, so code holding that lock
    // sees either no client or a connecting one.
    synchronized (session.lock) {
      session.client = new FetchClient(context, AdServices.instance.looperProvider.getLooper(), connectedCallback, failedCallback);
      FetchClient client = session.client;
      client.connect();
    }
    // The same future handed to both callbacks is returned before the connection attempt
    // completes.
    return future;
  }
}
