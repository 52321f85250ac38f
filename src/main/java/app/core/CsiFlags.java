/*
 * Holds three config flags for CSI reporting: a reporting ratio created with 0.05, a server
 * string, and an enable switch that starts false.
 */
package app.core;

public final class CsiFlags {

  public static final ConfigFlag csiRatio =
      new ConfigFlag("gads:csi_reporting_ratio", Double.valueOf(0.05), 3);
  public static final ConfigFlag csiServer =
      ConfigFlag.ofString("gads:sdk_csi_server", "");
  public static final ConfigFlag csiEnabled =
      ConfigFlag.ofBoolean("gads:enabled_sdk_csi", false);

}
