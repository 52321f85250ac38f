/*
 * Immutable value object holding three consent flags for the nonce request: cookies for
 * third-party server-side ad insertion, storage allowance, and direction at a child or user of
 * unknown age. The getters expose these flags through the AbstractConsentSettings contract, and
 * equals, hashCode and toString give the class value semantics. Only the cookies flag is marked
 * nullable.
 */
package ads.nonce;

import androidx.annotation.Nullable;

/** Configuration of consent-related fields in the nonce request. */
public final class ConsentSettings extends AbstractConsentSettings {

  /**
   * Null means the flag is unset; equals and hashCode handle null here, while the other two flags
   * are dereferenced directly.
   */
  @Nullable public final Boolean enableCookiesFor3pServerSideAdInsertion;
  public final Boolean allowStorage;
  public final Boolean directedForChildOrUnknownAge;

  public ConsentSettings(
      Boolean enableCookiesFor3pServerSideAdInsertion,
      Boolean allowStorage,
      Boolean directedForChildOrUnknownAge) {
    this.enableCookiesFor3pServerSideAdInsertion = enableCookiesFor3pServerSideAdInsertion;
    this.allowStorage = allowStorage;
    this.directedForChildOrUnknownAge = directedForChildOrUnknownAge;
  }

  /** A flag for enabling cookies for third-party server-side ad insertion. */
  @Override
  @Nullable
  public final Boolean getCookiesFor3pEnabled() {
    return enableCookiesFor3pServerSideAdInsertion;
  }

  /** A flag for allowing storage. */
  @Override
  public final Boolean isAllowStorage() {
    return allowStorage;
  }

  /** A flag for a request directed at a child or a user of unknown age. */
  @Override
  public final Boolean isDirectedForChild() {
    return directedForChildOrUnknownAge;
  }

  /**
   * Compares through the other object's getters, so any AbstractConsentSettings with the same
   * three values is equal, not only this class; the cookies flag is compared null-safely.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractConsentSettings) {
      AbstractConsentSettings that = (AbstractConsentSettings) o;
      return (this.enableCookiesFor3pServerSideAdInsertion == null
              ? that.getCookiesFor3pEnabled() == null
              : this.enableCookiesFor3pServerSideAdInsertion.equals(that.getCookiesFor3pEnabled()))
          && this.allowStorage.equals(that.isAllowStorage())
          && this.directedForChildOrUnknownAge.equals(that.isDirectedForChild());
    }
    return false;
  }

  /**
   * Starts at 1, then for each field in order multiplies by 1000003 and xors in the field's hash,
   * letting int overflow wrap. For example, with cookies null, h becomes 1000003 xor 0, so a null
   * flag contributes 0.
   */
  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^=
        (enableCookiesFor3pServerSideAdInsertion == null
            ? 0
            : enableCookiesFor3pServerSideAdInsertion.hashCode());
    h *= 1000003;
    h ^= allowStorage.hashCode();
    h *= 1000003;
    h ^= directedForChildOrUnknownAge.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "ConsentSettings{"
        + "enableCookiesFor3pServerSideAdInsertion="
        + enableCookiesFor3pServerSideAdInsertion
        + ", "
        + "allowStorage="
        + allowStorage
        + ", "
        + "directedForChildOrUnknownAge="
        + directedForChildOrUnknownAge
        + "}";
  }

}
