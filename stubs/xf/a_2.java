// Stand-in for Crashlytics' breadcrumb handler under its shrunk name.
package xf;

public interface a_2 {
}
