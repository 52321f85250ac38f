/*
 * Concrete, immutable Gen204LoggerSettings that carries the version strings and correlator
 * Gen204Logger copies into every log request. Equality and hashing are by value over all three
 * strings.
 */
package ads.nonce;

/** Holds parameters used to populate the GEN204 logs. */
public final class Gen204LoggerData extends Gen204LoggerSettings {

  public final String palVersion;
  public final String sdkVersion;
  public final String correlator;

  public Gen204LoggerData(String palVersion, String sdkVersion, String correlator) {
    this.palVersion = palVersion;
    this.sdkVersion = sdkVersion;
    this.correlator = correlator;
  }

  @Override
  public final String getCorrelator() {
    return correlator;
  }

  @Override
  public final String getPalVersion() {
    return palVersion;
  }

  @Override
  public final String getSdkVersion() {
    return sdkVersion;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any Gen204LoggerSettings whose getters return the same three strings; this object's
    // own fields are dereferenced directly, so they must be non-null.
    if (o instanceof Gen204LoggerSettings) {
      Gen204LoggerSettings that = (Gen204LoggerSettings) o;
      return this.palVersion.equals(that.getPalVersion())
          && this.sdkVersion.equals(that.getSdkVersion())
          && this.correlator.equals(that.getCorrelator());
    }
    return false;
  }

  /**
   * Uses the same scheme as the other value classes: start at 1 and, for each field in order,
   * multiply by 1000003 and xor in the string's hash, with int overflow wrapping.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= palVersion.hashCode();
    h *= 1000003;
    h ^= sdkVersion.hashCode();
    h *= 1000003;
    h ^= correlator.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Gen204LoggerData{"
        + "palVersion="
        + palVersion
        + ", "
        + "sdkVersion="
        + sdkVersion
        + ", "
        + "correlator="
        + correlator
        + "}";
  }
}
