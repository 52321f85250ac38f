package ads.nonce;

/** Converts nonce requester types to their string form. */
public final class RequesterType {

  /** Returns string representation of nonce requester type. */
  public static String requesterTypeName(int requesterType) {
    switch (requesterType) {
      case 1:
        return "requester_type_10";
      case 2:
        return "requester_type_11";
    }
    // Any type other than 1 or 2 throws NullPointerException.
    throw null;
  }
}
