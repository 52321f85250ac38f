package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A provider of a {@code Map} whose values are obtained from the providers held in the
 * underlying map.
 */
public final class ProviderMap<K, V> extends AbstractMapProvider<K, V, V> {
  public static final int FLAG;

  static {
    FLAG = 0;
    InstanceProvider.of(Collections.emptyMap());
  }

  public ProviderMap(Map delegate) {
    super(delegate);
  }

  /**
   * Resolves every provider on each call, so values can differ between calls and nothing is
   * cached.
   */
  @Override
  public final Map<K, V> get() {
    // Sized from the provider count so the map is not resized while filling; LinkedHashMap keeps
    // the iteration order of the underlying map.
    Map result = new LinkedHashMap<>(MapCapacity.forSize(providers.size()));
    for (Object item : providers.entrySet()) {
      Map.Entry entry = (Map.Entry) item;
      result.put(entry.getKey(), ((ProviderRef) entry.getValue()).get());
    }
    // Callers get a read-only view and cannot change the result.
    return Collections.unmodifiableMap(result);
  }
}
