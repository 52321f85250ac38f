// Stand-in for the Pendo SDK's gate activity: the last key and value its subscription hands it.
package sdk.pendo.io.activities;

public final class PendoGateActivity {
    public static String lastKey;
    public static String lastValue;

    private PendoGateActivity() {
    }

    public static void b(String key, String value) {
        lastKey = key;
        lastValue = value;
    }
}
