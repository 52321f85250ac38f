/*
 * Base for typed configuration flags that carry an id, a key and a default value. Every
 * construction registers the flag in the shared AdClientState flag registry. The static factories
 * create the concrete typed subclasses. Subclasses decide how a value is read from a Bundle, a
 * JSON object or SharedPreferences.
 */
package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class FlagValue {
  /**
   * Default value.
   */
  public final Object defaultValue;

  /**
   * The flag id.
   */
  public final int id;
  /**
   * The flag key.
   */
  public final String key;

  public FlagValue(int id, String key, Object defaultValue) {
    this.id = id;
    this.key = key;
    this.defaultValue = defaultValue;
    // Registering here means every subclass instance, including those made by the factories, joins
    // the registry as soon as it is constructed.
    AdClientState.INSTANCE.flagRegistry.flags.add(this);
  }

  public static FlagValue boolFlag(int i, String key, Boolean defaultValue) {
    return new BooleanFlag(i, key, defaultValue);
  }

  public static FlagValue intFlag(String key, int defaultValue) {
    return new IntFlag(key, defaultValue);
  }

  public static FlagValue longFlag(String key, long defaultValue) {
    return new LongFlag(key, defaultValue);
  }

  public static FlagValue floatFlag(String key, float defaultValue) {
    return new FloatFlag(key, defaultValue);
  }

  public static FlagValue stringFlag(String key, String defaultValue) {
    return new StringFlag(key, defaultValue);
  }

  public static FlagValue createExperimentFlag() {
    // This flag defaults to null. It enters the general flag list through the superclass
    // constructor and is also added to experimentFlags below.
    StringFlag id_flag = new StringFlag("gads:sdk_core_constants:experiment_id", (String) null);

    AdClientState.INSTANCE.flagRegistry.experimentFlags.add(id_flag);
    return id_flag;
  }

  public abstract Object readFromBundle(Bundle bundle);

  public abstract Object readFromJson(JSONObject json);

  public abstract Object readFromPrefs(SharedPreferences prefs);
}
