package stateupdates;

import kotlin.jvm.functions.Function1;

/**
 * Marks the player state as destroyed.
 */
public final class DestroyLambda implements Function1<Boolean, Boolean> {
    public static final DestroyLambda INSTANCE = new DestroyLambda();

    private DestroyLambda() {
    }

    @Override
    public Boolean invoke(Boolean destroyed) {
        // The previous value is ignored, so destroying twice still leaves the flag true.
        return Boolean.TRUE;
    }
}
