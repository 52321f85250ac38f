/*
 * Forwards each Bundle delivered over the callback binder to the ResultSource given at
 * construction, setting that Bundle as its result.
 */
package cast;

import android.os.Bundle;

import tasks.ResultSource;

public final class VolumeBundleCallback
extends BundleCallbackStub {
    public final ResultSource bundleSink;

    public VolumeBundleCallback(ResultSource resultSource) {
        this.bundleSink = resultSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        this.bundleSink.setResult(bundle);
    }
}
