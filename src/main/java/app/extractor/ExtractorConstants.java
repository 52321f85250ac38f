package app.extractor;


import com.bitmovin.media3.extractor.ExtractorsFactory;

/**
 * The flags are always 0. The static block also forces ExtractorsFactory to load.
 */
public final class ExtractorConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // reading the field makes sure ExtractorsFactory is initialized
        ExtractorsFactory cast = ExtractorsFactory.c1;
    }
}
