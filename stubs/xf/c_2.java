// Stand-in for Crashlytics' disabled breadcrumb source under its shrunk name: registering does nothing.
package xf;

public final class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
