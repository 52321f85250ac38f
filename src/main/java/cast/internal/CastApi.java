/*
 * Groups the connection types for a cast session: a shared builder instance, a listener base class
 * whose event methods do nothing unless overridden, a device-connect callback, the key that
 * identifies one connection, and the result interface for an application launch. A caller fills a
 * CastConnectionKey.Builder with a device and a listener, may set extras, and then passes the
 * builder to the CastConnectionKey constructor. That constructor copies those values and adds a
 * random instance id.
 */
package cast.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.UUID;

import cast.CastKeys;
import app.service.client.EqualityUtils;
import results.MediaResult;

public final class CastApi {
  public static final CastApiBuilder api = new CastApiBuilder();

  static {
    // Reading this static field makes the CastKeys class initialize whenever CastApi does.
    com.google.android.gms.common.api.a_2.g_2 clientKey = CastKeys.clientKey;
  }

  /**
   * Callbacks for cast events; every method does nothing by default.
   */
  public static class CastListener {

    public void onConnectionFailed(int i) {
    }

    public void onDisconnected(int i) {
    }

    public void onApplicationStatusChanged(@Nullable ApplicationMetadata applicationMetadata) {
    }

    public void onApplicationStopped() {
    }

    public void onApplicationLaunched() {
    }

    public void onVolumeChanged(int i) {
    }

    public void onMuteChanged() {
    }
  }

  public interface DeviceConnectListener {
    void onDeviceConnected(@NonNull CastDevice device, @NonNull String name, @NonNull String value);
  }

  /**
   * Connection options holding the device, the listener, optional extras and a random instance id.
   */
  public static final class CastConnectionKey implements com.google.android.gms.common.api.a_2.d_2 {

    /**
     * The Builder class is used to construct CastConnectionKey objects.
     */
    public static final class Builder {

      /**
       * This is the only builder field that is not final. It stays null unless the caller sets it
       * before building the key.
       */
      public Bundle extras;

      public final CastDevice device;

      public final CastListener listener;

      public Builder(@NonNull CastDevice device, @NonNull CastListener listener) {
        this.device = device;
        this.listener = listener;
      }
    }

    public final CastDevice device;

    public final CastListener listener;

    public final Bundle extras;

    /**
     * A unique identifier for this connection instance.
     */
    public final String instanceId;

    public CastConnectionKey(Builder builder) {
      this.device = builder.device;
      this.listener = builder.listener;
      this.extras = builder.extras;
      // Each key gets a fresh random id, and equals compares it. Two keys built from the same
      // builder, with the same device and extras, are therefore unequal.
      this.instanceId = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof CastConnectionKey)) {
        return false;
      }
      CastConnectionKey other = (CastConnectionKey) obj;
      // The listener takes no part in equality. Extras are compared as bundles through
      // bundlesEqual, while the device and the instance id go through objectsEqual.
      return
        EqualityUtils.objectsEqual(device, other.device) &&
          EqualityUtils.bundlesEqual(extras, other.extras) &&
          EqualityUtils.objectsEqual(instanceId, other.instanceId);
    }

    @Override
    public final int hashCode() {
      // Hashes the device, the extras and the instance id, the same fields that equals compares,
      // plus a fixed 0. Keys that are equal therefore get equal hashes.
      return Arrays.hashCode(new Object[]{device, extras, 0, instanceId});
    }
  }

  public interface CastApplicationResult extends MediaResult {

    @Nullable
    String getSessionId();

    boolean getWasLaunched();

    @Nullable
    String getStatusText();

    @Nullable
    ApplicationMetadata getApplicationMetadata();
  }
}
