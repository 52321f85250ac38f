package app.core;

import android.os.IInterface;

/** Told when an asset of a custom template ad is clicked. */
public interface IOnCustomClickListener extends IInterface {
    /**
     * The asset name tells which asset of the ad was clicked.
     */
    void onCustomClick(INativeCustomTemplateAd ad, String assetName);
}
