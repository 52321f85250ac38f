/*
 * Binder interface type for session callbacks; it declares no methods beyond IInterface.
 */
package cast.session;

import android.os.IInterface;

public interface ISessionCallback extends IInterface
{

}
