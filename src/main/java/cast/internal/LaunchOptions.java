/*
 * Holds the options for launching a receiver application: whether to relaunch an app that is
 * already running, a language tag, a receiver-compatibility flag and optional session credentials.
 * It writes them into a safe-parcel object as field ids 2 to 5. The no-argument constructor builds
 * the language from the device's default locale, and the four-argument constructor takes every
 * value as given. equals and hashCode cover all four fields, while toString leaves out the
 * credentials.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

import cast.CastUtils;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class LaunchOptions extends SafeParcelableBase {
    public boolean relaunchIfRunning;

    public String language;

  public boolean androidReceiverCompatible;

  @Nullable
  public SessionInfo credentials;

  @NonNull
  public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();

  /**
   * Uses the default locale, written as language-country-variant, as the language.
   */
public LaunchOptions() {
    super();
    Locale locale = Locale.getDefault();

    Pattern pattern = CastUtils.pattern;
    // Builds the tag from the language, then adds -country and -variant only when each is
    // non-empty. For a locale with language en, country US and no variant, the result is en-US.
    StringBuilder sb = new StringBuilder(20);
    sb.append(locale.getLanguage());
    String country = locale.getCountry();
    if (!TextUtils.isEmpty(country)) {
      sb.append('-');
      sb.append(country);
    }
    String variant = locale.getVariant();
    if (!TextUtils.isEmpty(variant)) {
      sb.append('-');
      sb.append(variant);
    }
    String languageTag = sb.toString();
    // Both flags start as false, and the credentials start as null.
    boolean initial = false;
    this.relaunchIfRunning = initial;
    this.language = languageTag;
    this.androidReceiverCompatible = initial;
    this.credentials = null;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LaunchOptions)) {
      return false;
    }
    LaunchOptions that = (LaunchOptions) other;
    return this.relaunchIfRunning == that.relaunchIfRunning && CastUtils.areEqual(this.language, that.language) && this.androidReceiverCompatible == that.androidReceiverCompatible && CastUtils.areEqual(this.credentials, that.credentials);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{Boolean.valueOf(this.relaunchIfRunning), this.language, Boolean.valueOf(this.androidReceiverCompatible), this.credentials});
  }

  @Override
  @NonNull
  public final String toString() {
    return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s, androidReceiverCompatible: %b)", new Object[]{Boolean.valueOf(this.relaunchIfRunning), this.language, Boolean.valueOf(this.androidReceiverCompatible)});
  }

  @Override
  public final void writeToParcel(@NonNull Parcel parcel, int flags) {
    // The position returned by beginObject is passed to finishObject to close the object. A reader
    // of this parcel must use the same ids: 2 for relaunch, 3 for language, 4 for compatibility
    // and 5 for credentials.
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeBoolean(parcel, 2, this.relaunchIfRunning);
    ParcelWriter.writeString(parcel, 3, this.language);
    ParcelWriter.writeBoolean(parcel, 4, this.androidReceiverCompatible);
    // The credentials are written with the caller's flags, so nested parcelable flags pass through
    // unchanged.
    ParcelWriter.writeParcelable(parcel, 5, this.credentials, flags);
    ParcelWriter.finishObject(parcel, start);
  }


  public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, @Nullable SessionInfo credentials) {
    this.relaunchIfRunning = relaunchIfRunning;
    this.language = language;
    this.androidReceiverCompatible = androidReceiverCompatible;
    this.credentials = credentials;
  }

  /**
   * Builder class for {@link LaunchOptions}.
   */
  public static final class Builder {
    /**
     * Each Builder starts from a default LaunchOptions, so the language begins as the
     * default-locale tag.
     */
    public final LaunchOptions options = new LaunchOptions();
  }
}
