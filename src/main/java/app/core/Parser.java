package app.core;

import com.google.android.gms.internal.ads.ParseFailedException;

/** Parses an input into a future result. */
public interface Parser {
    /**
     * Can fail at once with ParseFailedException, before any result exists.
     */
    ParseResult parse(Object input) throws ParseFailedException;
}
