package app.core;

/** The ads SDK's app module: the context, the SDK version, the app name and the client version. */
public final class je0 {
    public final android.content.Context context;
    public final String sdkVersion;
    public final String appName;
    public final int clientVersion;

    /**
     * All values are fixed at construction; the context and package-name providers read them from
     * here.
     */
    public je0(android.content.Context context, String sdkVersion, String appName, int clientVersion) {
        this.context = context;
        this.sdkVersion = sdkVersion;
        this.appName = appName;
        this.clientVersion = clientVersion;
    }
}
