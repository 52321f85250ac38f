/*
 * Street View counterpart of IMapViewDelegate, with the same four lifecycle calls. getView returns
 * a wrapped view, and the panorama arrives through a ready callback.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IStreetViewPanoramaViewDelegate extends IInterface {
    void onCreate(@NonNull Bundle bundle);

    void onResume();

    @NonNull
    IObjectWrapper getView();

    void getStreetViewPanoramaAsync(IOnStreetViewPanoramaReadyCallback iOnStreetViewPanoramaReadyCallback);

    void onDestroy();

    void onPause();
}
