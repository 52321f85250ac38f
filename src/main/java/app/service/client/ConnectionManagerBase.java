package app.service.client;

import android.content.ServiceConnection;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public abstract class ConnectionManagerBase {
    /**
     * executor may be null; key names the shared binding, as ClientKey describes.
     */
    public abstract boolean bind(ClientKey key, ServiceConnection connection, String action, @Nullable Executor executor);
}
