// Stand-in for Crashlytics' user id serializer: the user id as a JSON object.
package usermetadata;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadataSerializer {
    private final String userId;

    public UserMetadataSerializer(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("userId", userId == null ? JSONObject.NULL : userId).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
