/*
 * Lifecycle calls mirror the host's onCreate, onResume, onPause and onDestroy. getMapAsync hands
 * over a ready callback. MapViewDelegateProxy sends each call over binder.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Remote interface of a map view's delegate.
 */
public interface IMapViewDelegate extends IInterface {
    void onCreate(@NonNull Bundle bundle);

    void onResume();

    @NonNull
    IObjectWrapper getView();

    void getMapAsync(IOnMapReadyCallback iOnMapReadyCallback);

    void onDestroy();

    void onPause();
}
