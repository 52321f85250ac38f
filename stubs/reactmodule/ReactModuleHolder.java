// Stand-in for a React Native module that waits for its React context: the context and whether it is ready.
package reactmodule;

import com.facebook.react.bridge.ReactContext;

public class ReactModuleHolder {
    public ReactContext reactContext;
    public boolean ready;
    /** The holder the module registered, if any. */
    public static ReactModuleHolder instance;

    public void onContextReady() {
        ready = reactContext != null;
    }

    /** Runs the module's waiting work: marks it ready once its context is there. */
    public void execute() {
        onContextReady();
    }
}
