// Stand-in for the protobuf-lite message builder bundled in PAL: edits a copy once a message is built.
package app.core2;

public final class MessageBuilder {
    public NonceRequest instance;
    private boolean built;

    MessageBuilder(NonceRequest instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            NonceRequest copy = new NonceRequest();
            copy.appliedDefaults = instance.appliedDefaults;
            instance = copy;
            built = false;
        }
    }

    public NonceRequest build() {
        built = true;
        return instance;
    }
}
