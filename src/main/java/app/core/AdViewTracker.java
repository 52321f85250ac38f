/*
 * Contract for turning a view into a JSON description and then tracking that view using the
 * description.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

public interface AdViewTracker {

  JSONObject collectViewInfo(View view);

  void trackAdView(View view, JSONObject info, TrackedAd adView, boolean needsSend);
}
