package ads.request;

import androidx.annotation.RecentlyNonNull;

/**
 * The listener interface for receiving app events. An app event can be received, allowing an ad to
 * communicate with the app.
 */
public interface AppEventListener {
	/**
	 * Called when an app event is received.
	 *
	 * @param name The name of the app event.
	 * @param info String used to provide additional data to the app.
	 */
	void onAppEvent(@RecentlyNonNull String name, @RecentlyNonNull String info);
}
