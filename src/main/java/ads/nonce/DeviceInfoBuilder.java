package ads.nonce;

import app.compat.AbstractJsonCodec;

/**
 * Mutable counterparts of Gen204LoggerData's three values; they start as null.
 */
public final class DeviceInfoBuilder extends AbstractJsonCodec {
  public String palVersion;
  public String sdkVersion;
  public String correlator;
}
