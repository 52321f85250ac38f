package common;

/** Only picks a constructor. */
public interface ConstructorMarker {
}
