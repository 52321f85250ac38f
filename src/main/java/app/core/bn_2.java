package app.core;

/** The ads SDK's process-wide services: here its utilities {@code a}. */
public final class bn_2 {
    /**
     * Single shared instance; its utilities are made once, when the class loads.
     */
    public static final bn_2 f = new bn_2();

    public final m80 a = new m80();
}
