// Stand-in for Notifee core's block state event, handed to the event bus.
package app.miraren.core.event;

import android.os.Bundle;

import app.miraren.core.interfaces.MethodCallResult;

public final class BlockStateEvent {
    public final int type;
    public final Bundle data;
    public final boolean foreground;
    public final MethodCallResult<Void> callback;

    public BlockStateEvent(int type, Bundle data, boolean foreground, MethodCallResult<Void> callback) {
        this.type = type;
        this.data = data;
        this.foreground = foreground;
        this.callback = callback;
    }
}
