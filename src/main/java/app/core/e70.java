package app.core;

/** The ads SDK's event recorder. */
public final class e70 {
    /**
     * Held as passed in; nothing is read from it here.
     */
    public final com.facebook.drawee.a_2 module;

    public e70(com.facebook.drawee.a_2 module) {
        this.module = module;
    }
}
