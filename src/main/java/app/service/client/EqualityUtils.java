/*
 * Equality helpers for bundles and nullable objects, and a builder that collects name=value pairs
 * and prints them after the class's simple name.
 */
package app.service.client;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class EqualityUtils {

  public static boolean bundlesEqual(@NonNull Bundle bundle1, @NonNull Bundle bundle2) {
    if (bundle1 == null || bundle2 == null) {
      return bundle1 == bundle2;
    }
    // When the sizes are equal, holding all of bundle2's keys means the key sets are the same, so
    // only the values remain to be checked.
    if (bundle1.size() != bundle2.size()) {
      return false;
    }
    Set<String> keySet = bundle1.keySet();
    if (!keySet.containsAll(bundle2.keySet())) {
      return false;
    }
    for (String str : keySet) {
      // Values are compared with equals, so arrays inside the bundles match only when they are the
      // same array object.
      if (!objectsEqual(bundle1.get(str), bundle2.get(str))) {
        return false;
      }
    }
    return true;
  }

  public static boolean objectsEqual(@Nullable Object obj, @Nullable Object obj2) {
    // The same reference, including both null, is equal; otherwise obj must be non-null and equal
    // to obj2.
    if (obj != obj2) {
      return obj != null && obj.equals(obj2);
    }
    return true;
  }

  public static final class ToStringHelper {

    public final ArrayList entries;
    public final Object value;

    public ToStringHelper(Object obj) {
      Objects.requireNonNull(obj, "null reference");
      this.value = obj;
      this.entries = new ArrayList();
    }

    @Override
    @NonNull
    public final String toString() {
      StringBuilder sb = new StringBuilder(100);
      sb.append(this.value.getClass().getSimpleName());
      sb.append('{');
      int size = this.entries.size();
      // For an object of class Foo with add("a", 1) and add("b", null), this gives Foo{a=1,
      // b=null}; the separator goes only between entries.
      for (int i = 0; i < size; i++) {
        sb.append((String) this.entries.get(i));
        if (i < size - 1) {
          sb.append(", ");
        }
      }
      sb.append('}');
      return sb.toString();
    }

    @NonNull
    public final ToStringHelper add(@NonNull String str, @Nullable Object obj) {
      this.entries.add(str + "=" + obj);
      return this;
    }
  }
}
