// Stand-in for Guava's listening decorator of an executor service under its shrunk name; hands on to MoreExecutors.
package hf;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

/**
 * Same as Guava's listening decorator.
 */
public final class j_2 extends ForwardingListeningExecutorService implements i_2 {
    private final ListeningExecutorService delegate;

    public j_2(ExecutorService executorService) {
        this.delegate = MoreExecutors.listeningDecorator(executorService);
    }

    @Override
    protected ListeningExecutorService delegate() {
        return delegate;
    }
}
