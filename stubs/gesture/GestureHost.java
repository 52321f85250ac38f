// Stands in for a react-native-gesture-handler class whose posted task refreshes it.
package gesture;

public interface GestureHost {
    void refresh();
}
