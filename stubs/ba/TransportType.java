// Stand-in for the transport runtime's event priority under its shrunk package (ba).
package ba;

public enum TransportType {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
