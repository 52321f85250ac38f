// Stand-in for the Pendo SDK's public entry class: its setup options type.
package sdk.pendo.io;

public final class Pendo {
    private Pendo() {
    }

    public static class PendoOptions {
    }
}
