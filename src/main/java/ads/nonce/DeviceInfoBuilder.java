/*
 * Plain mutable holder for the version strings and correlator, each null until assigned.
 */
package ads.nonce;

public final class DeviceInfoBuilder {
  public String palVersion;
  public String sdkVersion;
  public String correlator;
}
