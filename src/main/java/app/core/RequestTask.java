package app.core;

import android.content.Context;

/** One ad request: its client, context, package, options and reporter. */
public final class RequestTask {
    public final RequestClient client;
    public final Context context;
    public final String packageName;
    public final RequestOptions options;
    public final RequestReporter reporter;

    /**
     * All fields are final and set once here; none is checked, so any may be null.
     */
    public RequestTask(RequestClient client, Context context, String packageName, RequestOptions options, RequestReporter reporter) {
        this.client = client;
        this.context = context;
        this.packageName = packageName;
        this.options = options;
        this.reporter = reporter;
    }
}
