package net;

import java.nio.charset.Charset;

/**
 * Holds the character encodings in use.
 */
public abstract class Encodings {

    /**
     * Charset.forName throws if unsupported, but every Java platform must provide UTF-8.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
}
