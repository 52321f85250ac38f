// Stand-in for @react-native-masked-view's view manager.
package org.reactnative.maskedview;

import android.view.ViewGroup;

import com.facebook.react.uimanager.ViewGroupManager;

public final class RNCMaskedViewManager extends ViewGroupManager<ViewGroup> {
    @Override
    public String getName() {
        return "RNCMaskedView";
    }
}
