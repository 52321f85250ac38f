// Stand-in for the transport runtime's transport context under its shrunk package (ea): backend name, priority, extras.
package ea;

public abstract class RecordFactory {
    public static Builder builder() {
        return new Record.Builder();
    }

    public abstract static class Builder {
        public String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
