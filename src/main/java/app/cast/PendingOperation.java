/*
 * UI controller base with an enabled flag, starting true, and an abstract refresh for subclasses.
 */
package app.cast;

import pb.UIController;

public abstract class PendingOperation extends UIController {
    public boolean enabled = true;

    public abstract void refresh();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
