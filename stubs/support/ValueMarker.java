// Stand-in for a marker interface that schema objects carry.
package support;

public interface ValueMarker {
}
