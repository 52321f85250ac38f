/*
 * Binder contract for the map's UI controls: one boolean setter per gesture or on-screen control,
 * and isCompassEnabled as the only getter. IGoogleMapDelegate hands an instance out from
 * getUiSettings.
 */
package maps.internal;

import android.os.IInterface;

public interface IUiSettingsDelegate extends IInterface {
    boolean isCompassEnabled();

    void setAllGesturesEnabled(boolean enabled);

    void setCompassEnabled(boolean enabled);

    void setIndoorLevelPickerEnabled(boolean enabled);

    void setMapToolbarEnabled(boolean enabled);

    void setMyLocationButtonEnabled(boolean enabled);

    void setRotateGesturesEnabled(boolean enabled);

    void setScrollGesturesEnabled(boolean enabled);

    void setTiltGesturesEnabled(boolean enabled);

    void setZoomControlsEnabled(boolean enabled);

    void setZoomGesturesEnabled(boolean enabled);
}
