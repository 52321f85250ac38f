/*
 * Bundle callback used by ArrayRequest.invoke. When the remote side replies on code 1, the
 * received Bundle is set as the result of the ResultSource passed in.
 */
package cast;

import android.os.Bundle;

import tasks.ResultSource;

public final class DeviceBundleCallback
extends BundleCallbackStub {
    public final ResultSource bundleSink;

    public DeviceBundleCallback(ResultSource resultSource) {
        this.bundleSink = resultSource;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        this.bundleSink.setResult(bundle);
    }
}
