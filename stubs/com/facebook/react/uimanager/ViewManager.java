// Stand-in for React Native's ViewManager: makes and updates one kind of native view for JavaScript.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    public void onSurfaceStopped(int surfaceId) {
    }
}
