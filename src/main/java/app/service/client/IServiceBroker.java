/*
 * Binder interface that sends a possibly null GetServiceRequest together with a status callback.
 */
package app.service.client;

import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IServiceBroker extends IInterface
{
	void getService(@NonNull IStatusCallback callback,
					@Nullable GetServiceRequest request);
}
