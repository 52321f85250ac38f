// Stand-in for kotlinx.coroutines' system property helper holder under an invented name.
package sysprops;

public final class SystemProps {
    public static final int state = 0;

    private SystemProps() {
    }
}
