/*
 * Binder interface with a single cancel method that takes and returns nothing.
 */
package app.service.client;

import android.os.IInterface;

public interface ICancelCallback extends IInterface
{

	void cancel();

}
