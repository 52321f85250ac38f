package ads.nonce;

import androidx.annotation.Nullable;

/** Consent-related fields of the nonce request. */
public abstract class AbstractConsentSettings {

  /**
   * May return null, unlike the other two getters, which carry no nullable mark.
   */
  @Nullable public abstract Boolean getCookiesFor3pEnabled();

  public abstract Boolean isAllowStorage();

  public abstract Boolean isDirectedForChild();

  public abstract static class Builder {}
}
