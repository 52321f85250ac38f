// Stand-in for Guava's listening decorator of a scheduled executor service under its shrunk name; hands on to MoreExecutors.
package hf;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Offers no schedule methods, unlike Guava's scheduled listening decorator.
 */
public final class k_2 extends ForwardingListeningExecutorService implements i_2 {
    private final ListeningExecutorService delegate;

    public k_2(ScheduledExecutorService executorService) {
        this.delegate = MoreExecutors.listeningDecorator(executorService);
    }

    @Override
    protected ListeningExecutorService delegate() {
        return delegate;
    }
}
