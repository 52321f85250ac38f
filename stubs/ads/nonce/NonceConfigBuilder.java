// Stand-in for PAL's nonce request builder.
package ads.nonce;

import java.util.Set;

/** Builder for {@link NonceConfigData}; every field starts as null. */
public final class NonceConfigBuilder extends NonceConfig.Builder {
  public Boolean continuousPlayback;
  public Boolean iconsSupported;
  public Integer nonceLengthLimit;
  public Integer videoPlayerHeight;
  public Boolean willAdPlayMuted;
  public Boolean willAdAutoPlay;
  public String descriptionUrl;
  public String omidPartnerName;
  public String omidPartnerVersion;
  public String omidVersion;
  public String playerType;
  public String playerVersion;
  public String ppid;
  public ConsentFlags platformSignalCollector;
  public Boolean skippablesSupported;
  public Set supportedApiFrameworks;
  public String sessionId;
}
