package app.common;

/** Only picks a constructor. */
public interface CallMarker {
}
