// Stand-in for the ads SDK's settings holder: hands out a snapshot of the current value.
package settings;

public final class SettingsProvider {
    public static final SettingsProvider instance = new SettingsProvider();

    private volatile Object value;

    public Snapshot snapshot() {
        return new Snapshot(value);
    }

    public static final class Snapshot {
        private final Object value;

        Snapshot(Object value) {
            this.value = value;
        }

        public Object value() {
            return value;
        }
    }
}
