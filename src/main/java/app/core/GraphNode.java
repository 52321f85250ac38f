package app.core;

/** A service of the ads SDK's graph known only by the factory that made it: its name and what it was made from. */
public final class GraphNode {
    public final String name;
    /**
     * Stored as given; the elements are what the factory made the service from.
     */
    public final Object[] inputs;

    public GraphNode(String name, Object[] inputs) {
        this.name = name;
        this.inputs = inputs;
    }
}
