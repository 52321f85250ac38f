package app.cast;

/**
 * A collection of preconditions for map keys and values.
 */
public final class EntryChecks {

  public static void checkKeyAndValue(Object key, Object value) {
    if (key == null) {
      throw new NullPointerException("null key in entry: null=" + value);
    } else if (value == null) {
      throw new NullPointerException(
          android.support.v4.media.b_2.a("null value in entry: ", key.toString(), "=null"));
    }
  }
}
