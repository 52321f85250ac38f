// Stand-in for React Native's view state wrapper: the callback that builds the state map to send.
package viewstate;

import com.facebook.react.bridge.WritableMap;

public final class ViewStateManager {
    private ViewStateManager() {
    }

    public interface StateCallback {
        WritableMap toInsetsMap();
    }
}
