// Stands in for Play services' SessionManagerListener under its shrunk name (mb.k_2).
package mb;

public interface k_2 {
    void a(i_2 session);

    void b(i_2 session, int error);

    void c(i_2 session, int reason);

    void e(i_2 session, int error);

    void h(i_2 session);

    void j(i_2 session, String sessionId);

    void k(i_2 session, int error);

    void m(i_2 session, boolean wasSuspended);

    void n(i_2 session, String sessionId);
}
