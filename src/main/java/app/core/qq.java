package app.core;

import app.core2.BooleanFlag;
import app.core2.LongFlag;

/** Flags of the ads SDK's startup, ad shield and ad ID signals. */
public final class qq {
    /**
     * These flags default to off until the server values turn them on.
     */
    public static final BooleanFlag x1 = new BooleanFlag(1, "gads:adshield:enabled", Boolean.FALSE);
    public static final BooleanFlag l1 = new BooleanFlag(1, "gads:init:csi:enabled", Boolean.FALSE);
    public static final BooleanFlag D5 = new BooleanFlag(1, "gads:init:csi:suppressed", Boolean.FALSE);
    public static final BooleanFlag A0 = new BooleanFlag(1, "gads:ad_id_query_param:enabled", Boolean.FALSE);
    /**
     * In milliseconds, so 2000 is two seconds when the server sends no value.
     */
    public static final LongFlag B0 = new LongFlag("gads:ad_id_query_param:timeout_millis", 2000L);

    private qq() {
    }
}
