/*
 * Sends Android Message objects to a bound service through a Messenger, stamping each bundle with
 * the app name. ConnectionCallback is the ServiceConnection to bind with: until onServiceConnected
 * runs, sendMessage queues messages in pendingMessages, and that callback flushes the queue before
 * setting connected. After a disconnect, messages queue again until the next connection.
 */
package taboola.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.util2.Logger2;

import java.util.LinkedList;

public final class MessengerClient {

	public static MessengerClient instance = null;

	public Messenger serviceMessenger = null;

	// Messages queued until the service connection is established.
	public LinkedList pendingMessages = new LinkedList();

	public boolean connected = false;

	public String appName;

	public ConnectionCallback connection = new ConnectionCallback();

	public MessengerClient(String appName) {
		this.appName = appName;
	}

	public final void sendSdkDetails(Messenger messenger, String sdkDetails) {
		Bundle bundle = new Bundle();
		if (!TextUtils.isEmpty(sdkDetails)) {
			bundle.putString("SDK_DETAILS", sdkDetails);
		}
		// Sent as code 232 with the given messenger as replyTo; the SDK details key is left out
		// when the string is null or empty.
		sendMessage(232, bundle, messenger);
	}

	public final void sendMessage(int what, Bundle bundle, Messenger replyTo) {
		bundle.putString("APPLICATION_NAME_BUNDLE_KEY", appName);
		Message message = Message.obtain(null, what, 0, 0);
		message.replyTo = replyTo;
		message.setData(bundle);
		if (connected) {
			try {
				serviceMessenger.send(message);
				return;
			} catch (RemoteException e) {
				// A failed send is logged and the message dropped, not queued.
				Log.e("k", "sendMessage", e);
				return;
			}
		}
		pendingMessages.add(message);
	}

	public final void sendNetworkCall(long timestamp, String url) {
		Bundle bundle = new Bundle();
		bundle.putString("NETWORK_CALL_URL", url);
		bundle.putLong("NETWORK_CALL_TIMESTAMP", timestamp);
		// Sent as code 233 with no replyTo messenger.
		sendMessage(233, bundle, null);
	}

	public final class ConnectionCallback implements ServiceConnection {
		@Override
		public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			serviceMessenger = new Messenger(iBinder);
			Logger2.debug("k", "onServiceConnected");
			MessengerClient messengerClient = MessengerClient.this;
			// Flush everything queued while disconnected.
			while (messengerClient.pendingMessages.size() > 0) {
				try {
					serviceMessenger.send((Message) messengerClient.pendingMessages.poll());
				} catch (RemoteException e) {
					// A failed flush send is logged and that message is lost; the loop carries on
					// with the rest of the queue.
					Log.e("k", "sendPendingMessages", e);
				}
			}
			// Set only after the flush, so messages sent before this point join the queue instead
			// of going ahead of older ones.
			connected = true;
		}

		@Override
		public final void onServiceDisconnected(ComponentName componentName) {
			Logger2.debug("k", "onServiceDisconnected");
			serviceMessenger = null;
			connected = false;
		}
	}
}
