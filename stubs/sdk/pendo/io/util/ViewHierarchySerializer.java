// Stand-in for the Pendo SDK's view tree serializer: each shown view with its class, id, bounds and children.
package sdk.pendo.io.util;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import sdk.pendo.io.logging.PendoLogger;

public final class ViewHierarchySerializer {
    private ViewHierarchySerializer() {
    }

    public static JSONArray serialize(Set<View> rootViews, boolean shownOnly) {
        JSONArray array = new JSONArray();
        for (View root : rootViews) {
            JSONObject json = serialize(root, shownOnly);
            if (json != null) {
                array.put(json);
            }
        }
        return array;
    }

    private static JSONObject serialize(View view, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
            return null;
        }
        try {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            JSONObject json = new JSONObject().put("class", view.getClass().getName()).put("id", view.getId())
                    .put("x", location[0]).put("y", location[1]).put("width", view.getWidth()).put("height", view.getHeight());
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                JSONArray children = new JSONArray();
                for (int i = 0; i < group.getChildCount(); i++) {
                    JSONObject child = serialize(group.getChildAt(i), shownOnly);
                    if (child != null) {
                        children.put(child);
                    }
                }
                json.put("children", children);
            }
            return json;
        } catch (JSONException e) {
            PendoLogger.e(e, "Serializing a view");
            return null;
        }
    }
}
