// Stands in for a react-native-gesture-handler class whose posted task updates it.
package gesture;

public interface GestureSession {
    void update(boolean force);
}
