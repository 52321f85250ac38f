/*
 * Holds one enabled flag; apply casts the target to FlagConsumer and passes the flag to its
 * setEnabled, so any other target type throws ClassCastException.
 */
package app.flag;

import app.core.FlagConsumer;
import app.core.ValueAction;

public final class FlagSetter implements ValueAction {
    public boolean enabled;

    @Override
    public void apply(Object target) {
        ((FlagConsumer) target).setEnabled(this.enabled);
    }

    public FlagSetter() {}

    public FlagSetter(final boolean enabled) {
        this.enabled = enabled;
    }
}
