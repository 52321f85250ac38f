// Stand-in for the platform holder whose provider builds a fresh value per call.
package platform;

public final class Platform {
    public static final Platform instance = new Platform();
    private final Provider provider = new Provider();

    private Platform() {
    }

    public Provider provider() {
        return provider;
    }

    public static final class Provider {
        public Object build() {
            return new Object();
        }
    }
}
