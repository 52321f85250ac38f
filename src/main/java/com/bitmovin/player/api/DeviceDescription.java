package com.bitmovin.player.api;

import java.util.Objects;

/**
 * Names a device, by its model or by its device name.
 */
public abstract class DeviceDescription {
    public final String name;

    /**
     * Private, so only the two nested classes can extend this. name holds whichever model or
     * device name the subclass was given, and may be null.
     */
    private DeviceDescription(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the exact class, so ModelName("x") never equals DeviceName("x"); hashCode mixes
        // in the class to match.
        return other != null && other.getClass() == getClass() && Objects.equals(name, ((DeviceDescription) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), name);
    }

    /**
     * A device matched on {@code Build.MODEL}.
     */
    public static final class ModelName extends DeviceDescription {
        public final String modelName;

        public ModelName(String modelName) {
            super(modelName);
            this.modelName = modelName;
        }

        @Override
        public String toString() {
            return "ModelName(modelName=" + modelName + ")";
        }
    }

    /**
     * A device matched on {@code Build.DEVICE}.
     */
    public static final class DeviceName extends DeviceDescription {
        public final String deviceName;

        public DeviceName(String deviceName) {
            super(deviceName);
            this.deviceName = deviceName;
        }

        @Override
        public String toString() {
            return "DeviceName(deviceName=" + deviceName + ")";
        }
    }
}
