// Stand-in for Notifee core's receiver of channel and app block state changes.
package app.miraren.core;

public final class BlockStateBroadcastReceiver {
    /** Work status code the receiver's background work reports. */
    public static int a;

    private BlockStateBroadcastReceiver() {
    }
}
