/*
 * Three stateless shared instances implement a fallback launcher, a Boolean consumer, a crash
 * report transformer and a bundle creator. launch reads the calling activity's manifest metadata.
 * From it, launch derives the status and navigation bar colours and any extra trusted origins,
 * then starts WebViewFallbackActivity with the target url. apply encodes a crash report into a
 * byte array with the shared encoder, and fromBundle restores track selection parameters through
 * their builder.
 */
package adapters;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;
import androidx.core.content.ContextCompat;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.TrackSelectionParameters;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import encoders.DataEncoder;
import report.CrashReport;
import serialization.ReportJsonTransform;
import transport.Transformer;
import twa.LauncherMetadata;
import twa.TwaLauncher;
import twa.WebViewFallbackActivity;

import sdk.pendo.io.PendoInternal;

public final class WebViewFallbackLauncher implements TwaLauncher.FallbackStrategy, Bundleable.Creator, Transformer, sdk.pendo.io.o5.e_2 {
    public static final WebViewFallbackLauncher DEFAULT_INSTANCE;
    public static final WebViewFallbackLauncher SECOND_INSTANCE;
    public static final WebViewFallbackLauncher THIRD_INSTANCE;

    static {
        DEFAULT_INSTANCE = new WebViewFallbackLauncher();
        SECOND_INSTANCE = new WebViewFallbackLauncher();
        THIRD_INSTANCE = new WebViewFallbackLauncher();
    }

    public WebViewFallbackLauncher() {
    }

    @Override
    public final void launch(Context context, TrustedWebActivityIntentBuilder trustedWebActivityIntentBuilder, String str, Runnable runnable) {
        SelectionBundleAdapter selectionBundleAdapter = TwaLauncher.DEFAULT_STRATEGY;
        Uri uri = trustedWebActivityIntentBuilder.getUri();
        Resources resources = context.getResources();
        Bundle bundle = null;
        try {
            // Flag 128 asks the package manager to include the activity's meta-data. If the
            // context's class is not a declared activity, the lookup throws, the exception is
            // ignored, and bundle stays null.
            bundle = context.getPackageManager().getActivityInfo(new ComponentName(context, context.getClass()), 128).metaData;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // A null metadata bundle is replaced by an empty one, so LauncherMetadata always receives
        // a bundle.
        LauncherMetadata metadata = new LauncherMetadata(bundle == null ? new Bundle() : bundle, resources);
        int i = WebViewFallbackActivity.DEFAULT_FLAGS;
        Intent intent = new Intent(context, WebViewFallbackActivity.class);
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.LAUNCH_URL", uri);
        // Colour resource ids are resolved to colour ints here, so the activity receives final
        // values rather than ids.
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_STATUS_BAR_COLOR", ContextCompat.getColor(context, metadata.statusBarColorId));
        intent.putExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_NAVIGATION_BAR_COLOR", ContextCompat.getColor(context, metadata.navigationBarColorId));
        List origins = metadata.additionalTrustedOrigins;
        // The origins extra is added only when the metadata lists origins; the list is copied into
        // an ArrayList because that is the type this extra method takes.
        if (origins != null) {
            intent.putStringArrayListExtra("com.google.browser.examples.twawebviewfallback.WebViewFallbackActivity.KEY_EXTRA_ORIGINS", new ArrayList(origins));
        }
        context.startActivity(intent);
        // The callback runs right after startActivity returns, not when the fallback activity
        // finishes.
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void accept(Object obj) {
        PendoInternal.i((Boolean) obj);
    }

    @Override
    public final Object apply(Object obj) {
        CrashReport crashReport = (CrashReport) obj;
        // A null report throws at once instead of being encoded.
        Objects.requireNonNull(crashReport);
        DataEncoder dataEncoder = ReportJsonTransform.ENCODER;
        Objects.requireNonNull(dataEncoder);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // An IOException here is swallowed, so a failed encode still returns whatever bytes
            // were written before it, possibly an empty array.
            dataEncoder.encode(crashReport, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.P0;
        // The builder reads its values from the bundle, and the parameters object is then
        // constructed from that builder.
        TrackSelectionParameters.Builder builder = new TrackSelectionParameters.Builder(bundle);
        return new TrackSelectionParameters(builder);
    }
}
