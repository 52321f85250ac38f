package cast.internal;

import androidx.annotation.NonNull;

public final class AppIdUtils {
  /**
   * Builds an identifier string from the given application ID.
   * @param applicationId The application ID; must not be null.
   * @return The built identifier string.
   */
  @NonNull
  public static String buildApplicationId(@NonNull String applicationId) {
    // The explicit check backs the annotation, which is not enforced at runtime.
    if (applicationId == null) {
      throw new IllegalArgumentException("applicationId cannot be null");
    }
    AppIdSpec spec = new AppIdSpec();
    spec.applicationId = applicationId;
    // Only applicationId is set on the spec; its params are passed as they stand.
    return AppIdCategory.format(new AppIdCategory(applicationId, spec.params));
  }
}
