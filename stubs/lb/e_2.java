// Stands in for Play services' Cast entry class under its shrunk name (lb.e_2), for its Listener.
package lb;

public final class e_2 {
    private e_2() {
    }

    /** Cast.Listener: every callback does nothing unless overridden. */
    public abstract static class c_2 {
        public void a() {
        }

        public void b(int statusCode) {
        }

        public void c(int activeInputState) {
        }

        public void d(int standbyState) {
        }

        public void e() {
        }

        public void f() {
        }
    }
}
