// Stand-in for the Open Measurement SDK's activation state: sessions may only be made once it is active.
package adsdk;

public final class SdkState {
    public static final SdkState instance = new SdkState();

    public volatile boolean active;
}
