package app.core;

import java.util.Objects;

import appset.AppSetInfo;
import compat.AppSetSource;

/** App set helpers: the empty value used when the id may not be read. */
public final class AppSetUtils {
    /**
     * Holds a null id and 0; stands for an app set id that may not be read.
     */
    public static final AppSetInfo EMPTY = new AppSetInfo(null, 0);

    private AppSetUtils() {
    }

    public static void validate(AppSetSource source) {
        Objects.requireNonNull(source);
    }
}
