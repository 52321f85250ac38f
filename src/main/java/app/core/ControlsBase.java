package app.core;

import android.os.IInterface;

/** Controls of a remote media view. */
public interface ControlsBase extends IInterface {
}
