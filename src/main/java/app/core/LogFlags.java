/*
 * Defines the verbose logging client flag, off by default.
 */
package app.core;

public final class LogFlags
{
    public static final ClientFlag VERBOSE_ENABLED;
    
    static {
        VERBOSE_ENABLED = ClientFlag.define("gads:log:verbose_enabled", false);
    }
}
