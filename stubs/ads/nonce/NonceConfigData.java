// Stand-in for PAL's nonce request values class.
package ads.nonce;

import androidx.annotation.Nullable;

import java.util.Set;

/** The values of one nonce request. */
public final class NonceConfigData extends NonceConfig {

  @Nullable public final Boolean continuousPlayback;
  public final Boolean iconsSupported;
  @Nullable public final Integer nonceLengthLimit;
  @Nullable public final Integer videoPlayerHeight;
  @Nullable public final Integer videoPlayerWidth;
  @Nullable public final Boolean willAdPlayMuted;
  @Nullable public final Boolean willAdAutoPlay;
  public final String descriptionUrl;
  public final String omidPartnerName;
  public final String omidPartnerVersion;
  public final String omidVersion;
  public final String playerType;
  public final String playerVersion;
  public final String ppid;
  @Nullable public final ConsentFlags platformSignalCollector;
  public final Boolean skippablesSupported;
  public final Set supportedApiFrameworks;
  public final String sessionId;

  public NonceConfigData(
      Boolean continuousPlayback, Boolean iconsSupported, Integer nonceLengthLimit,
      Integer videoPlayerHeight, Integer videoPlayerWidth, Boolean willAdPlayMuted,
      Boolean willAdAutoPlay, String descriptionUrl, String omidPartnerName,
      String omidPartnerVersion, String omidVersion, String playerType, String playerVersion,
      String ppid, ConsentFlags platformSignalCollector, Boolean skippablesSupported,
      Set supportedApiFrameworks, String sessionId) {
    this.continuousPlayback = continuousPlayback;
    this.iconsSupported = iconsSupported;
    this.nonceLengthLimit = nonceLengthLimit;
    this.videoPlayerHeight = videoPlayerHeight;
    this.videoPlayerWidth = videoPlayerWidth;
    this.willAdPlayMuted = willAdPlayMuted;
    this.willAdAutoPlay = willAdAutoPlay;
    this.descriptionUrl = descriptionUrl;
    this.omidPartnerName = omidPartnerName;
    this.omidPartnerVersion = omidPartnerVersion;
    this.omidVersion = omidVersion;
    this.playerType = playerType;
    this.playerVersion = playerVersion;
    this.ppid = ppid;
    this.platformSignalCollector = platformSignalCollector;
    this.skippablesSupported = skippablesSupported;
    this.supportedApiFrameworks = supportedApiFrameworks;
    this.sessionId = sessionId;
  }

  @Override
  public String getSessionId() {
    return sessionId;
  }

  @Override
  public String getContentUrl() {
    return descriptionUrl;
  }

  @Override
  public String getAdUnit() {
    return omidPartnerName;
  }

  @Override
  public String getCorrelator() {
    return omidPartnerVersion;
  }

  @Override
  public String getPalVersion() {
    return omidVersion;
  }

  @Override
  public String getSdkVersion() {
    return playerVersion;
  }

  @Override
  public String getPublisherId() {
    return ppid;
  }

  @Override
  public String getPlatform() {
    return playerType;
  }

  @Override
  public Set getExtras() {
    return supportedApiFrameworks;
  }

  @Override
  public Boolean isCookiesEnabled() {
    return iconsSupported;
  }

  @Override
  public Integer getLoaderCount() {
    return videoPlayerHeight;
  }

  @Override
  public Integer getRequestCount() {
    return videoPlayerWidth;
  }

  @Override
  public Integer getNonceLengthLimit() {
    return nonceLengthLimit;
  }

  @Override
  public Boolean getTagForChild() {
    return willAdAutoPlay;
  }

  @Override
  public Boolean getTagForUnder() {
    return willAdPlayMuted;
  }

  @Override
  public Boolean isChildDirected() {
    return skippablesSupported;
  }

  @Override
  public Boolean getAllowStorage() {
    return continuousPlayback;
  }

  @Override
  public ConsentFlags getConsentFlags() {
    return platformSignalCollector;
  }
}
