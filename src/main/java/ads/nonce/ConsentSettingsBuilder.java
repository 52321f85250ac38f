/*
 * Mutable holder for the three consent flags of ConsentSettings; each flag stays null until it is
 * set.
 */
package ads.nonce;

/** Builder for {@link ConsentSettings}. */
public final class ConsentSettingsBuilder extends AbstractConsentSettings.Builder {

  public Boolean enableCookiesFor3pServerSideAdInsertion;
  public Boolean allowStorage;
  public Boolean directedForChildOrUnknownAge;
}
