// Stand-in for the media engine's download requirements (Requirements): network, charging, idle
// and storage flags checked against the device.
package com.bitmovin.media3.exoplayer.scheduler;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.PowerManager;

import androidx.annotation.Nullable;

public final class Requirements {
    /** Requirement flags. */
    public final int a;

    public Requirements(int requirements) {
        this.a = (requirements & 2) != 0 ? requirements | 1 : requirements;
    }

    /** Flags of the requirements the device does not meet now. */
    public int a(Context context) {
        int notMet = 0;
        if ((a & 1) != 0) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = connectivityManager.getActiveNetwork();
            NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
            // Only the internet capability is checked, so a connected but unvalidated network
            // counts as met, unlike the library, which wants it validated.
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                notMet |= a & 3;
            } else if ((a & 2) != 0 && connectivityManager.isActiveNetworkMetered()) {
                notMet |= 2;
            }
        }
        if ((a & 8) != 0) {
            Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int status = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
            if (status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
                notMet |= 8;
            }
        }
        if ((a & 4) != 0) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (!powerManager.isDeviceIdleMode()) {
                notMet |= 4;
            }
        }
        if ((a & 16) != 0 && context.registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null) {
            notMet |= 16;
        }
        return notMet;
    }

    public int getNotMetRequirements(Context context) {
        return a(context);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof Requirements && ((Requirements) obj).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
