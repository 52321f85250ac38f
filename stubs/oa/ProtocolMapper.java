// Stand-in for the transport runtime's priority mapping under its shrunk package (oa): stored code to priority.
package oa;

import ba.TransportType;

public final class ProtocolMapper {
    private ProtocolMapper() {
    }

    public static TransportType fromCode(int code) {
        TransportType[] values = TransportType.values();
        if (code < 0 || code >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + code);
        }
        return values[code];
    }
}
