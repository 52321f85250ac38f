// Stand-in for the ads SDK's small handler object made with its kind.
package app.core;

public final class DefaultHandler {
    public final int kind;

    public DefaultHandler(int kind) {
        this.kind = kind;
    }
}
