package app.core;

/** A server-set flag of the ads SDK: its name, the value it has until the server says otherwise, and its value type (0 boolean, 3 double, 4 string). */
public final class ConfigFlag {
    public final String name;
    public final Object defaultValue;
    public final int type;

    /**
     * The type must match the default's class: 0 with a Boolean, 3 with a Double, 4 with a String.
     */
    public ConfigFlag(String name, Object defaultValue, int type) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }


    public static ConfigFlag ofString(String name, String defaultValue) {
        // Type 4 marks the default as a String.
        return new ConfigFlag(name, defaultValue, 4);
    }

    public static ConfigFlag ofBoolean(String name, boolean defaultValue) {
        return new ConfigFlag(name, Boolean.valueOf(defaultValue), 0);
    }
}
