// Stand-in for the transport runtime's built transport context under its shrunk package (ea).
package ea;

import ba.TransportType;

public final class Record extends RecordFactory {
    public final String name;
    public final TransportType type;
    public final byte[] data;

    Record(String name, TransportType type, byte[] data) {
        this.name = name;
        this.type = type;
        this.data = data;
    }

    public static final class Builder extends RecordFactory.Builder {
        public TransportType type = TransportType.DEFAULT;
        public byte[] data;

        public Record build() {
            if (name == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new Record(name, type, data);
        }
    }
}
