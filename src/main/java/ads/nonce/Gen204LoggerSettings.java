package ads.nonce;

/** Holds parameters used to populate the GEN204 logs. */
public abstract class Gen204LoggerSettings {

  /**
   * Gen204Logger casts every instance to Gen204LoggerData, so other subclasses fail there.
   */
  public abstract String getCorrelator();

  public abstract String getPalVersion();

  public abstract String getSdkVersion();

}
