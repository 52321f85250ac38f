// Stand-in for Firebase's instance id client under an invented name: the token it holds and drops.
package app.instanceid;

public final class InstanceIdClient {
    public volatile String token;

    public void reset() {
        token = null;
    }
}
