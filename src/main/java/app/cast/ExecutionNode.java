/*
 * Linked node pairing a task with the executor to run it on, chained through a mutable next;
 * EMPTY_NODE holds neither.
 */
package app.cast;

import java.util.concurrent.Executor;

public final class ExecutionNode {
    public static final ExecutionNode EMPTY_NODE = new ExecutionNode();
    public final Runnable runnable;
    public final Executor executor;
    public ExecutionNode next;

    // Default constructor for empty node
    public ExecutionNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutionNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
