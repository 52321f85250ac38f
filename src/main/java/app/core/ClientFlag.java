package app.core;

/** A boolean flag of the ads SDK: its name and the value it has until the server's flags say otherwise. */
public final class ClientFlag {
    public final String name;
    public final boolean defaultValue;

    private ClientFlag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /**
     * Each call creates a new flag; two flags with equal names are still separate objects.
     */
    public static ClientFlag define(String name, boolean defaultValue) {
        return new ClientFlag(name, defaultValue);
    }
}
