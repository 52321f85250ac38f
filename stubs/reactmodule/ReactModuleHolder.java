// Stand-in for a React Native module that waits for its React context: the context and whether it is ready.
package reactmodule;

import com.facebook.react.bridge.ReactContext;

public class ReactModuleHolder {
    public ReactContext reactContext;
    public boolean ready;

    public void onContextReady() {
        ready = reactContext != null;
    }
}
