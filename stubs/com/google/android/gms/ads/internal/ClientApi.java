// Stands in for the mobile ads SDK's ClientApi: without the ads service on this host its ad managers are the light ones that report Play services missing.
package com.google.android.gms.ads.internal;

import app.core.AdOverlay;
import app.core.AdSizeParcel;
import app.core.ClientApiStub;
import app.core.IAdManager;
import app.core.IAdapterCreator;
import app.core.NativeAdViewDelegate;
import app.core.StubListener;
import dynamic.ViewHandle;
import dynamic.ViewUtils;

public final class ClientApi extends ClientApiStub {
    public IAdManager i6(ViewHandle context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion) {
        return new StubListener();
    }

    public IAdManager V5(ViewHandle context, AdSizeParcel adSize, String adUnitId, IAdapterCreator adapterCreator, int clientVersion) {
        return new StubListener();
    }

    public IAdManager K5(ViewHandle context, AdSizeParcel adSize, String adUnitId, int clientVersion) {
        return new StubListener();
    }

    public NativeAdViewDelegate D5(ViewHandle frameView, ViewHandle overlayView) {
        return new NativeAdViewDelegate(ViewUtils.unwrap(frameView), ViewUtils.unwrap(overlayView));
    }

    public AdOverlay v(ViewHandle activity) {
        return new AdOverlay(ViewUtils.unwrap(activity));
    }
}
