/*
 * Mutable set of load timings that NonceGenerator fills and then checks for unset values; a zero
 * nonceLength counts as unset.
 */
package ads.nonce;

/** Timings for loading nonces. */
public final class NonceTimingBuilder {

  public time.TimeSpan loaderInitTime;

  public time.TimeSpan requestTime;

  public time.TimeSpan loadedTime;

  public time.TimeSpan resourceFetchStart;

  public time.TimeSpan resourceFetchEnd;

  public byte nonceLength;
}
