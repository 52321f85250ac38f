// Stands in for react-native-gesture-handler's ViewConfigurationHelper under the name this code uses.
package gesture;

import android.view.View;
import android.view.ViewGroup;

public interface CastSourcesManager {
    int getPointerEventsConfig(View view);

    boolean isClippingChildren(ViewGroup viewGroup);

    View getChildInDrawingOrder(ViewGroup viewGroup, int index);
}
