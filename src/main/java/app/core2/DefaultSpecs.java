/*
 * Holds one shared SpecHandle, resolved from SpecSource.DEFAULT once when the class is
 * initialized.
 */
package app.core2;

import com.google.android.gms.internal.pal.zzaaw;

public final class DefaultSpecs {
  public static final SpecHandle DEFAULT;

  static {
    DEFAULT = (SpecHandle) zzaaw.a(SpecSource.DEFAULT);
  }

}
