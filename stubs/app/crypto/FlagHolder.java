// Stand-in for the Play services flag holder type.
package app.crypto;

public final class FlagHolder {
}
