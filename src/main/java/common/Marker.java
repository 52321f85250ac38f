package common;

/** Only tags a type. */
public interface Marker {
}
