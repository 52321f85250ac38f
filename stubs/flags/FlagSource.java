// Stand-in for the Play services flag source in use.
package flags;

public final class FlagSource {
}
