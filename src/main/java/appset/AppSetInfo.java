package appset;

/** The app set id and its scope (0 unknown, 1 app, 2 developer). */
public final class AppSetInfo {
    public final String id;
    /**
     * One of 0, 1 or 2 as listed above; other values are not rejected.
     */
    public final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
