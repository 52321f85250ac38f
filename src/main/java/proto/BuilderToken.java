package proto;

/** Only picks a constructor. */
public interface BuilderToken {
}
