// Stand-in for react-native-reanimated's NativeProxy: the sensor callback it hands to Java.
package com.swmansion.reanimated;

public class NativeProxy {
    public interface SensorSetter {
        void sensorSetter(float[] data);
    }
}
