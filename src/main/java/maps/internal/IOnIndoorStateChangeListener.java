package maps.internal;

import android.os.IInterface;

/**
 * Declares no methods; only asBinder comes from IInterface.
 */
public interface IOnIndoorStateChangeListener extends IInterface {
}
