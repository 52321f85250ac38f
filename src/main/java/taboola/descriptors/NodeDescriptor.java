/*
 * Interface exposing a descriptor's Node children, parent descriptor and target class.
 */
package taboola.descriptors;

import app.pair.Node;

public interface NodeDescriptor {
    public Node[] getChildren();

    public Class<?> getTargetClass();

    public NodeDescriptor getParent();
}
