/*
 * Reads the status-code-to-reason-code entry of a Bundle, stored under one fixed key, into the Map
 * held in reasonCodes.
 */
package cast.session;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;

import binder.BundleUtils;

public final class StatusCodeMap
{
    public final Map reasonCodes;

    public StatusCodeMap(@NonNull Bundle bundle) {
        this.reasonCodes = BundleUtils.toMap(bundle, "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES");
    }
}
