/*
 * Entry point for sending a string array to the cast service. sendStrings wraps this client and
 * the array in an ArrayRequest, requires the SEND_STRINGS feature, turns off auto-resolve and
 * hands the built spec to the base class, returning its PendingTask.
 */
package cast;

import android.content.Context;

import apicall.ApiCallSpec;
import cast.internal.CastFeatures;
import feature.ApiFeature;
import tasks.PendingTask;

public final class CastClient extends com.google.android.gms.common.api.b_2
{
    public static final CastClientFactory clientFactory = new CastClientFactory();
    public static final com.google.android.gms.common.api.a_2 api = new com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2>(
            "CastApi.API", clientFactory, new com.google.android.gms.common.api.a_2.g_2<CastDeviceClient>());

    public CastClient(Context context) {
        super(context, api, com.google.android.gms.common.api.a_2.d_2.m1, com.google.android.gms.common.api.b_2.a_2.c);
    }

    public final PendingTask sendStrings(String[] array) {
        ApiCallSpec.Builder builder = new ApiCallSpec.Builder();
        // ArrayRequest.invoke later casts the second value to String[], so this argument must stay
        // a String array.
        builder.call = new ArrayRequest(this, array);
        builder.features = new ApiFeature[]{CastFeatures.SEND_STRINGS};
        builder.autoResolve = false;
        builder.methodKey = 8425;
        return this.e(0, builder.build());
    }
}
