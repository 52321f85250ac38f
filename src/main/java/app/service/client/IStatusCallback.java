/*
 * Binder callback that reports a status code together with a binder and a parameter bundle.
 */
package app.service.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface IStatusCallback extends IInterface
{
	void onPostInitComplete(int statusCode, IBinder binder, Bundle params);
}
