package xc;

import android.os.IInterface;

/**
 * Declares nothing beyond asBinder, so a lambda can implement it.
 */
public interface IBinderWrapper extends IInterface {
}
