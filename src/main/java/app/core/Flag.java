package app.core;

/** A boolean flag of the ads SDK: its name and the value it has until the server says otherwise. */
public final class Flag {
    public final String name;
    /**
     * Used whenever the server's last values hold no entry for this name.
     */
    public final boolean defaultValue;

    public Flag(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
