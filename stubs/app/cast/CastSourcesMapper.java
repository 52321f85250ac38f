// Stand-in for Firebase messaging's metadata helper under an invented name: an app's default sender id.
package app.cast;

import com.google.firebase.FirebaseApp;

public final class CastSourcesMapper {
    private CastSourcesMapper() {
    }

    public static String map(FirebaseApp app) {
        return app.gcmSenderId;
    }
}
