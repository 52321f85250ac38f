// Stand-in for Java's Consumer, as the ads SDK's bundled copy names it here.
package app.core;

public interface ValueConsumer {
    void accept(Object value);
}
