package app.cast;

public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    /**
     * The array is kept as passed, not copied, so later writes to it show here.
     */
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
