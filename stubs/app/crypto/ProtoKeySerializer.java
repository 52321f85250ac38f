// Stand-in for Java's Supplier, as the ads SDK's bundled copy names it here.
package app.crypto;

public interface ProtoKeySerializer {
    Object get();
}
