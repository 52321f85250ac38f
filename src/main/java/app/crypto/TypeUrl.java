/*
 * Immutable holder for a single type URL string set at construction.
 */
package app.crypto;

public final class TypeUrl {
  public final String value;

  public TypeUrl(String value) {
    this.value = value;
  }
}
