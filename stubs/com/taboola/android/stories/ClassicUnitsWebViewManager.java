// Stand-in for the Taboola SDK's stories web view manager: takes the device back key.
package com.taboola.android.stories;

public interface ClassicUnitsWebViewManager {
    void storiesNativeBackClicked();
}
