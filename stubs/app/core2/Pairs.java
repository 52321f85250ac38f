// Stand-in for Guava's ImmutableMap.of with one entry, as PAL's bundled copy names it here.
package app.core2;

public final class Pairs {
    private Pairs() {
    }

    public static ParamMap create(Object key, Object value) {
        return new MapBuilder().put(key, value).build();
    }
}
