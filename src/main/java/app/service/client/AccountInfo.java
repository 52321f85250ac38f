/*
 * Immutable holder pairing an optional account name with a flag saying whether it is persistent.
 */
package app.service.client;

import androidx.annotation.Nullable;

public final class AccountInfo {

  public final boolean isPersistent;

  @Nullable public final String name;

  public AccountInfo(@Nullable String name, boolean isPersistent) {
    this.name = name;
    this.isPersistent = isPersistent;
  }
}
