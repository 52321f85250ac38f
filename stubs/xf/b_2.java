// Stand-in for Crashlytics' breadcrumb source under its shrunk name: registers a handler.
package xf;

public interface b_2 {
    void a(a_2 handler);
}
