// Stands in for Play services' Preconditions under its shrunk name (app.service.client.r_2).
package app.service.client;

public final class r_2 {
    private r_2() {
    }

    public static void e(String message) {
        Checks.checkMainThread(message);
    }
}
