package app.core;

import android.content.Context;

/** A client for the app's context, tagged with the service variant it asks for ("GLAS" or none). */
public final class TaggedClient {
    public final Context context;
    public final String tag;

    /**
     * tag is stored as given; null stands for no variant.
     */
    public TaggedClient(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }
}
