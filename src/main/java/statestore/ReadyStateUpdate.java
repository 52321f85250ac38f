package statestore;

import kotlin.jvm.functions.Function1;

/**
 * Update that sets the flag to true, whatever it was.
 */
public final class ReadyStateUpdate implements Function1<Boolean, Boolean> {
    public static final ReadyStateUpdate INSTANCE = new ReadyStateUpdate();

    private ReadyStateUpdate() {
    }

    @Override
    public Boolean invoke(Boolean current) {
        // The current value is ignored, so null also becomes true.
        return Boolean.TRUE;
    }
}
