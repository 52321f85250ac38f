// Stands in for Firebase Analytics' measurement worker: it keeps the record of the one app it measures and that app's user properties.
package measurement;

public final class MeasurementWorker {
    private final AppRecord record;

    public MeasurementWorker(String appId) {
        this.record = new AppRecord(appId);
    }

    /** The worker is ready once made. */
    public void ensureReady() {
    }

    public AppRecord lookup(String appId) {
        return record.appId.equals(appId) ? record : null;
    }

    public void storeEntry(PropertyEntry entry, AppRecord appRecord) {
        appRecord.properties.put(entry.payload.name, entry.payload.getContent());
    }

    public void clearEntry(PropertyEntry entry, AppRecord appRecord) {
        appRecord.properties.remove(entry.payload.name);
    }
}
