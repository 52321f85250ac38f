// Stands in for a react-native-gesture-handler handler whose posted task activates it.
package gesture;

import com.swmansion.gesturehandler.core.GestureHandler;

public class CustomGestureHandler extends GestureHandler {
}
