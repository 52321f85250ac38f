/*
 * Binder interface type that SessionProxyStub implements; it adds no methods to IInterface.
 */
package cast.session;

import android.os.IInterface;

public interface ISessionProxy extends IInterface
{

}
