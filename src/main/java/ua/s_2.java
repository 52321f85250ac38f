package ua;

/** The ads SDK's process-wide services: here its CSI sender source {@code g}. */
public final class s_2 {
    /**
     * B is created when the class loads, together with its CSI source g.
     */
    public static final s_2 B = new s_2();

    public final CsiSource g = new CsiSource();
}
