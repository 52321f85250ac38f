// Stand-in for a react-native-gesture-handler handler whose posted task activates it.
package app.gesture;

import com.swmansion.gesturehandler.core.GestureHandler;

public class HandlerHost extends GestureHandler {
}
