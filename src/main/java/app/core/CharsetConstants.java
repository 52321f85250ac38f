/*
 * Fixes DEFAULT_MODE at 0 and looks up the UTF-8 charset once when the class loads.
 */
package app.core;

import java.nio.charset.Charset;

public final class CharsetConstants
{
    public static final int DEFAULT_MODE;

    static
    {
        DEFAULT_MODE = 0;
        Charset.forName("UTF-8");
    }
}
