package compat;

/** Whether the app set id may be read. */
public interface AppSetSource {
    /**
     * A false result means the app set id must not be read.
     */
    boolean isEnabled();
}
