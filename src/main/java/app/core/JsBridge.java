package app.core;

import org.json.JSONObject;

/** Sends events into an ad's JavaScript. */
public interface JsBridge {
    /**
     * Name and data reach the ad's script as one event.
     */
    void dispatchEvent(String name, JSONObject data);
}
