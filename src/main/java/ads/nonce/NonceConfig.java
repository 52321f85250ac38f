/*
 * Abstract contract for the nonce request settings supplied by the client; the annotations mark
 * which getters must return a value and which may return null for unset. NonceGenerator reads the
 * nonce length limit and whether consent flags are present.
 */
package ads.nonce;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/** Holds nonce request parameters configured by the SDK client. */
public abstract class NonceConfig {

  @NonNull public abstract String getSessionId();

  @NonNull public abstract String getContentUrl();

  @NonNull public abstract String getAdUnit();

  @NonNull public abstract String getCorrelator();

  @NonNull public abstract String getPalVersion();

  @NonNull public abstract String getSdkVersion();

  @NonNull public abstract String getPublisherId();

  @NonNull public abstract String getPlatform();

  /**
   * A raw Set whose element type this contract does not fix.
   */
  @NonNull public abstract Set getExtras();

  /**
   * Must return a non-null Boolean, unlike the nullable consent flags below.
   */
  @NonNull public abstract Boolean isCookiesEnabled();

  @Nullable public abstract Integer getLoaderCount();

  @Nullable public abstract Integer getRequestCount();

  /** Maximum length of the generated nonce, or {@code null} for no limit. */
  @Nullable public abstract Integer getNonceLengthLimit();

  @Nullable public abstract Boolean getTagForChild();

  @Nullable public abstract Boolean getTagForUnder();

  @NonNull public abstract Boolean isChildDirected();

  @Nullable public abstract Boolean getAllowStorage();

  @Nullable public abstract ConsentFlags getConsentFlags();

  public abstract static class Builder {}
}
