package xc;

import android.os.IInterface;

/**
 * Declares no methods beyond IInterface's asBinder.
 */
public interface ITileOverlayHandle extends IInterface {
}
