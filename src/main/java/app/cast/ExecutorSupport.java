/*
 * Abstract atomic access to a BaseFuture's state: it reads and compare-and-sets the listener list,
 * waiter list and value, and sets a waiter node's next link and thread. CallableRunner reaches
 * compareAndSetValue through BaseFuture.HELPER so that a result is published once.
 */
package app.cast;

public abstract class ExecutorSupport {
    public abstract ExecutionNode listenersOf(BaseFuture future);

    public abstract WaiterNode waitersOf(BaseFuture future);

    public abstract void setNext(WaiterNode waiter, WaiterNode next);

    public abstract void setThread(WaiterNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(BaseFuture future, ExecutionNode expected, ExecutionNode update);

    public abstract boolean compareAndSetValue(BaseFuture future, Object expected, Object update);

    public abstract boolean compareAndSetWaiters(BaseFuture future, WaiterNode expected, WaiterNode update);
}
