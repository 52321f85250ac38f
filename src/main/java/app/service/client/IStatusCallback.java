package app.service.client;

import android.os.IInterface;

/**
 * Binder callback interface passed to IServiceBroker.getService.
 */
public interface IStatusCallback extends IInterface
{
}
